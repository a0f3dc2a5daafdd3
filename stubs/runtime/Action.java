// Stand-in for the Kotlin runtime's function type (only held as a field type).
package runtime;

public interface Action {
}
