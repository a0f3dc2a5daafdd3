// Stand-in for the coroutine disposable handle.
package jobs;

public interface Disposable {
    void dispose();
}
