// Stand-in for the coroutine Deferred: completed once with a value, then runs its completion callbacks.
package coroutines;

import java.util.ArrayList;

public class DeferredTask implements TaskJob {
    private final ArrayList<CompletionCallback> callbacks = new ArrayList<>();
    public boolean completed;
    public Object value;

    public void complete(Object value) {
        // Completing again overwrites the value, unlike CompletableDeferred, which keeps the
        // first.
        this.value = value;
        this.completed = true;
        for (CompletionCallback callback : callbacks) {
            callback.invoke();
        }
        callbacks.clear();
    }

    @Override
    public void onCompletion(boolean invokeImmediately, CompletionCallback callback) {
        if (!completed) {
            callbacks.add(callback);
        } else if (invokeImmediately) {
            callback.invoke();
        }
    }
}
