// Stand-in for the coroutine completion handler: passes the job's completion on to its callback.
package coroutines;

import support.DeferredResultCallback;

public final class CompletionCallback {
    public final int kind;
    public final DeferredResultCallback callback;

    public CompletionCallback(int kind, DeferredResultCallback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    public void invoke() {
        callback.invoke();
    }
}
