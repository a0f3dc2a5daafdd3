// Stand-in for the coroutine intrinsics: the marker a suspending call returns when it suspends.
package suspension;

public final class SuspendState {
    public static final Object COROUTINE_SUSPENDED = new Object();
}
