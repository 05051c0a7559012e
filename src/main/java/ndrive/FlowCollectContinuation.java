/*
 * Holds resumption state for a suspended collect call on SuspendingFlow. invokeSuspend stores the
 * result, sets the sign bit of label, and re-enters owner.collect with this continuation.
 */
package ndrive;

import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation extends BaseContinuation {

    public Object result;
    public int label;
    public final SuspendingFlow owner;
    public SuspendingFlow savedFlow;

    public FlowCollectContinuation(final SuspendingFlow owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, (Continuation)this);
    }
}
