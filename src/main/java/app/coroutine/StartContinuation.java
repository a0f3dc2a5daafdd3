/*
 * Resume state holding a channel, a subscriber and a label. Resuming saves the result, sets the
 * sign bit of label and returns whatever FlowSupport.startCollecting gives for this object.
 */
package app.coroutine;

import continuations.ContinuationBase;

import coroutines.SuspendContinuation;

import runtime.Action;

import subscribers.Subscriber;

public final class StartContinuation extends ContinuationBase {
    public Action channel;
    public int label;
    public Subscriber subscriber;
    public Object value;

    public StartContinuation(SuspendContinuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return FlowSupport.startCollecting(null, this);
    }
}
