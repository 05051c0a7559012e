/*
 * A continuation that stores the value it is resumed with and re-enters its owner's runStep, with
 * itself carrying that step's state.
 */
package ndrive;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation2 extends SuspendContinuation14 {
    public FlowOwner sender;
    public Object result;
    /**
     * Holds the step's state bits. The highest bit is set on every resume before control returns
     * to the owner.
     */
    public int labelBits;
    public final FlowOwner owner;

    public SuspendContinuation2(final FlowOwner owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        // Sets the sign bit with Integer.MIN_VALUE. All other bits are unchanged.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.runStep(this);
    }

    /** The owner of this frame: its suspending runStep takes the continuation to resume. */
    public interface FlowOwner {
        Object runStep(Continuation continuation);
    }
}
