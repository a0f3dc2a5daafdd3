// Stand-in for the flow collector role.
package app.coroutine;

public interface Receiver {
}
