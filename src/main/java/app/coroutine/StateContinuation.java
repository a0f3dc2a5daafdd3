/*
 * Resume state for ValueSource.collectInto that keeps a cursor, an element and a label. On resume
 * it stores the result, sets the top bit of label and re-enters collectInto with this object.
 */
package app.coroutine;

import continuations.ContinuationBase;

import coroutines.SuspendContinuation;

public final class StateContinuation extends ContinuationBase {
    public ValueSource cursor;
    public Object element;
    public int label;
    public final ValueSource owner;
    public Object value;

    public StateContinuation(ValueSource owner, SuspendContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectInto(null, this);
    }
}
