// Stand-in for the shared flow: a ring buffer of values, the collectors' indexes and senders waiting for room.
package app.coroutine;

import com.google.android.gms.internal.ads.OK;

import continuations.ContinuationBase;

import coroutines.SuspendContinuation;

import java.util.ArrayList;

import slots.SlotDefaults;

import suspension.SuspendState;

public class SharedBuffer extends OK {
    public Object[] buffer;
    public int size;
    public long replayIndex;
    public long minCollectorIndex;
    public final ArrayList<SuspendContinuation> waiting = new ArrayList<>();
    public SuspendContinuation suspended;

    public long headIndex() {
        return Math.min(minCollectorIndex, replayIndex);
    }

    // A collector that started at index has left; when it held the lowest index, waiting senders may go on.
    public SuspendContinuation[] releaseSlot(long index) {
        if (index > minCollectorIndex || waiting.isEmpty()) {
            return SlotDefaults.EMPTY_RESUMES;
        }
        SuspendContinuation[] resumes = waiting.toArray(new SuspendContinuation[0]);
        waiting.clear();
        return resumes;
    }

    // Drops emptied entries from the end of the held entries.
    public void cleanUpTail() {
        long head = headIndex();
        while (size > 0 && buffer[((int) (head + size - 1)) & (buffer.length - 1)] == FlowSupport.EMPTY) {
            FlowSupport.setSlot(buffer, head + size - 1, null);
            size--;
        }
    }

    public static Object collect(SharedBuffer buffer, Receiver receiver, ContinuationBase continuation) {
        buffer.suspended = continuation;
        return SuspendState.COROUTINE_SUSPENDED;
    }
}
