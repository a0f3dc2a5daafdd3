/*
 * A slot for StateStore whose AtomicReference holds null while it is free and FlowSupport.CLAIMED
 * once it is taken.
 */
package app.coroutine;

import com.google.android.gms.internal.ads.OK;

import coroutines.SuspendContinuation;

import java.util.concurrent.atomic.AtomicReference;

import slots.FlowSlot;
import slots.SlotDefaults;

public final class SendSelector extends FlowSlot {
    public final AtomicReference state = new AtomicReference(null);

    @Override
    public final boolean tryClaim(OK ok) {
        StateStore store = (StateStore) ok;
        // A slot holding any non-null value cannot be claimed again.
        if (this.state.get() != null) {
            return false;
        }
        this.state.set(FlowSupport.CLAIMED);
        return true;
    }

    @Override
    public final SuspendContinuation[] takeClaimed(OK ok) {
        StateStore store = (StateStore) ok;
        // A release frees the slot and yields no continuations to resume.
        this.state.set(null);
        return SlotDefaults.EMPTY_RESUMES;
    }
}
