// Stand-in for the callback-backed flow: a collector entering it is parked until a value comes.
package sources;

import app.coroutine.Receiver;

import coroutines.SuspendContinuation;

import suspension.SuspendState;

public class CallbackSource {
    public SuspendContinuation suspended;

    public Object execute(Receiver receiver, SuspendContinuation continuation) {
        this.suspended = continuation;
        return SuspendState.COROUTINE_SUSPENDED;
    }
}
