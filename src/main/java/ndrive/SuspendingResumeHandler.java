/*
 * Continuation for ItemSyncManager.loadCurrentItem. When resumed, it records the result and calls
 * loadCurrentItem again, passing itself.
 */
package ndrive;

import kotlin.coroutines.Continuation;

public final class SuspendingResumeHandler extends SuspendContinuation14 {
    public final ItemSyncManager owner;
    public Object result;
    public int state;

    public SuspendingResumeHandler(final ItemSyncManager owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets the sign bit of state and keeps its lower bits
        // unchanged.
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadCurrentItem(this);
    }
}
