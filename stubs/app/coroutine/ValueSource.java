// Stand-in for a value flow: a collector entering it is parked until a value comes.
package app.coroutine;

import coroutines.SuspendContinuation;

import suspension.SuspendState;

public class ValueSource {
    public SuspendContinuation suspended;

    public Object collectInto(Receiver receiver, SuspendContinuation continuation) {
        this.suspended = continuation;
        return SuspendState.COROUTINE_SUSPENDED;
    }
}
