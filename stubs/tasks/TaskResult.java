// Stand-in for the tasks library's task: already completed; flush() hands the result to queued listeners.
package tasks;

import java.util.ArrayList;

public final class TaskResult {
    public final Object result;
    public final ArrayList<ListenerEntry> listeners = new ArrayList<>();

    public TaskResult(Object result) {
        this.result = result;
    }

    public void flush() {
        while (!listeners.isEmpty()) {
            final ListenerEntry entry = listeners.remove(0);
            entry.executor.execute(() -> entry.listener.onSuccess(result));
        }
    }
}
