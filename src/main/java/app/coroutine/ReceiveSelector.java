/*
 * A collector slot for SharedBuffer whose position is -1 while it is free and a buffer index while
 * it is claimed.
 */
package app.coroutine;

import com.google.android.gms.internal.ads.OK;

import coroutines.SuspendContinuation;

import jobs.PendingContinuation;

import slots.FlowSlot;

public final class ReceiveSelector extends FlowSlot {
    public PendingContinuation continuation;
    public long position = -1L;

    @Override
    public final boolean tryClaim(OK ok) {
        SharedBuffer owner = (SharedBuffer) ok;
        if (this.position >= 0) {
            return false;
        }
        // A claim starts at the buffer's replayIndex and lowers minCollectorIndex to match. For
        // example, replayIndex 5 with minCollectorIndex 8 sets both to 5.
        long replayIndex = owner.replayIndex;
        if (replayIndex < owner.minCollectorIndex) {
            owner.minCollectorIndex = replayIndex;
        }
        this.position = replayIndex;
        return true;
    }

    @Override
    public final SuspendContinuation[] takeClaimed(OK ok) {
        SharedBuffer owner = (SharedBuffer) ok;
        // A release frees the slot and returns whatever releaseSlot yields for the old position.
        long claimed = this.position;
        this.position = -1L;
        this.continuation = null;
        return owner.releaseSlot(claimed);
    }
}
