/*
 * Resume state for a suspended call on CallbackSource: it holds a cursor, the last result and a
 * label, and resuming re-enters the owner's execute with this same object.
 */
package app.coroutine;

import continuations.ContinuationBase;

import slots.SlotCursor;

import sources.CallbackSource;

public final class CallbackContinuation extends ContinuationBase {
    public SlotCursor cursor;
    public Object result;
    public int label;
    public final CallbackSource owner;

    public CallbackContinuation(CallbackSource owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
