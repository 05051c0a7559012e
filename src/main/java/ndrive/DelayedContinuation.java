/*
 * A continuation for a delayed flow step. It stores the resume value and re-enters its owner's
 * runDelayedStep with itself as the saved state.
 */
package ndrive;

import kotlin.coroutines.Continuation;

public final class DelayedContinuation extends SuspendContinuation14 {
    public DelayedFlowOwner sender;
    /**
     * Holds a saved long across suspension, along with sender, for the owner's step to read back.
     */
    public long offset;
    public Object result;
    public int labelBits;
    public final DelayedFlowOwner owner;

    public DelayedContinuation(final DelayedFlowOwner owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        this.labelBits |= Integer.MIN_VALUE;
        // The first argument is always null when resuming. The owner rebuilds its state from this
        // continuation's fields.
        return this.owner.runDelayedStep(null, this);
    }
}
