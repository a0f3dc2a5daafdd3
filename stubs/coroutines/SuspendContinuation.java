// Stand-in for the Kotlin coroutine continuation type.
package coroutines;

public interface SuspendContinuation {
}
