// Stand-in for the coroutine job: takes callbacks to run when it completes.
package coroutines;

public interface TaskJob {
    void onCompletion(boolean invokeImmediately, CompletionCallback callback);
}
