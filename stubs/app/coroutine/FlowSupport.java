// Stand-in for the flow helpers: slot markers, ring-buffer writes and collection start.
package app.coroutine;

import coroutines.SuspendContinuation;

import suspension.SuspendState;

public final class FlowSupport {
    public static final Object CLAIMED = new Object();
    public static final Object EMPTY = new Object();
    public static SuspendContinuation suspended;

    // The ring's length is a power of two, so the index is masked.
    public static void setSlot(Object[] slots, long index, Object value) {
        slots[((int) index) & (slots.length - 1)] = value;
    }

    public static Object startCollecting(Object flow, SuspendContinuation continuation) {
        suspended = continuation;
        return SuspendState.COROUTINE_SUSPENDED;
    }
}
