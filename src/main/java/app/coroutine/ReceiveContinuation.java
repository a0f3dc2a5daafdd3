/*
 * Resume state for a call on StateStore. Resuming records the result, sets the sign bit of label
 * and re-enters the source's execute with this object.
 */
package app.coroutine;

import continuations.ContinuationBase;

import jobs.Job;

import suspension.SuspendState;

public final class ReceiveContinuation extends ContinuationBase {
    public StateStore channel;
    public final StateStore source;
    public int label;
    public Receiver receiver;
    public SendSelector slot;
    public Job job;
    public Object lastValue;
    public Object value;

    public ReceiveContinuation(StateStore source, ContinuationBase completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        // The value execute returns is discarded, so the caller of invokeSuspend gets
        // COROUTINE_SUSPENDED whatever execute returns.
        this.source.execute(null, this);
        return SuspendState.COROUTINE_SUSPENDED;
    }
}
