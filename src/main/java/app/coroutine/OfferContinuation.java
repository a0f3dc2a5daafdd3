/*
 * Resume state for collecting from a SharedBuffer. Resuming stores the result, sets the sign bit
 * of label and re-enters SharedBuffer.collect with this object.
 */
package app.coroutine;

import continuations.ContinuationBase;

import jobs.Job;

import suspension.SuspendState;

public final class OfferContinuation extends ContinuationBase {
    public SharedBuffer channel;
    public final SharedBuffer buffer;
    public int label;
    public Receiver owner;
    public ReceiveSelector slot;
    public Job job;
    public Object value;

    public OfferContinuation(SharedBuffer buffer, ContinuationBase completion) {
        super(completion);
        this.buffer = buffer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        // The value collect returns is dropped, and this method returns COROUTINE_SUSPENDED
        // whatever collect yields.
        SharedBuffer.collect(this.buffer, null, this);
        return SuspendState.COROUTINE_SUSPENDED;
    }
}
