/*
 * Resume state for a suspending owner.load call. invokeSuspend stores the resumed value, sets the
 * sign bit of resumeState to mark a resumption, and calls owner.load(0L, this) again.
 */
package ndrive;

import kotlin.coroutines.Continuation;

public final class OwnerContinuation
        extends ContinuationBase {
    public long savedOffset;
    public SuspendSource savedOwner;
    public int resumeState;
    public Object result;

    public OwnerContinuation(SuspendSource owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.load(0L, this);
    }

    public final SuspendSource owner;

    /** The owner of this frame: its suspending load takes an offset and the frame to resume. */
    public interface SuspendSource {
        Object load(long offset, Continuation continuation);
    }
}
