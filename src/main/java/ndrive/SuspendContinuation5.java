/*
 * Continuation frame for the owner's collectSuspend. On resume it stores the result, sets the top
 * bit of label and calls collectSuspend again with itself.
 */
package ndrive;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation5 extends SuspendContinuation14 {
    public SuspendContinuation5(FlowOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= -2147483648;
        return this.owner.collectSuspend(this);
    }

    public Object result;
    public final FlowOwner owner;
    public int label;
    public FlowOwner savedOwner;

    /** The owner of this frame: its suspending collectSuspend takes the continuation to resume. */
    public interface FlowOwner {
        Object collectSuspend(Continuation continuation);
    }
}
