// Stand-in for the Kotlin coroutine continuation base: keeps its completion, subclasses resume in invokeSuspend.
package continuations;

import coroutines.SuspendContinuation;

public abstract class ContinuationBase implements SuspendContinuation {
    public final SuspendContinuation completion;

    public ContinuationBase(SuspendContinuation completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);
}
