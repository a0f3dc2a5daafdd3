// Stand-in for the state flow: a collector entering it is parked until the state changes.
package app.coroutine;

import com.google.android.gms.internal.ads.OK;

import coroutines.SuspendContinuation;

import suspension.SuspendState;

public class StateStore extends OK {
    public SuspendContinuation suspended;

    public Object execute(Receiver receiver, SuspendContinuation continuation) {
        this.suspended = continuation;
        // Never emits the current value, unlike StateFlow.
        return SuspendState.COROUTINE_SUSPENDED;
    }
}
