/*
 * A Disposable that removes one entry from a SharedBuffer's circular array when it is disposed. It
 * holds the buffer's monitor for the whole check and update.
 */
package app.coroutine;

import jobs.Disposable;
import jobs.PendingContinuation;

import runtime.Checks;

public final class SlotCleanup implements Disposable {
    public final SharedBuffer buffer;
    public final PendingContinuation continuation;
    public final Object element;
    public final long index;

    public SlotCleanup(SharedBuffer buffer, long index, Object element, PendingContinuation continuation) {
        this.buffer = buffer;
        this.index = index;
        this.element = element;
        this.continuation = continuation;
    }

    @Override
    public final void dispose() {
        SharedBuffer owner = this.buffer;
        synchronized (owner) {
            long slotIndex = this.index;
            // Indices below headIndex have already left the buffer, so nothing is done for them.
            if (slotIndex >= owner.headIndex()) {
                // The mask maps an index to an array position and works as a modulo only for
                // power-of-two lengths. For example, length 8 and index 13 give position 5.
                Object[] slots = owner.buffer;
                Checks.checkNotNull(slots);
                // only clear the slot while it still holds this entry
                if (slots[(slots.length - 1) & ((int) slotIndex)] != this) {
                    return;
                }
                FlowSupport.setSlot(slots, slotIndex, FlowSupport.EMPTY);
                // The slot is emptied before cleanUpTail runs, so that tail cleanup sees it as
                // EMPTY.
                owner.cleanUpTail();
            }
        }
    }
}
