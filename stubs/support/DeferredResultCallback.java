// Stand-in for the Deferred-to-future bridge callback: hands the finished job's value to the completer.
package support;

import concurrent.Completer;

import coroutines.DeferredTask;
import coroutines.TaskJob;

public final class DeferredResultCallback {
    public final int kind;
    public final Completer completer;
    public final TaskJob job;

    public DeferredResultCallback(int kind, Completer completer, TaskJob job) {
        this.kind = kind;
        this.completer = completer;
        this.job = job;
    }

    public void invoke() {
        completer.set(((DeferredTask) job).value);
    }
}
