/*
 * Continuation object for a suspending LocationTracker2 method. When resumed, it stores the
 * result, flags itself as resumed and calls loadSection again with itself, so the method continues
 * from its saved state.
 */
package ndrive;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation4 extends SuspendContinuation14 {
    public LocationTracker2 saved;
    public Object result;
    public int suspendFlags;
    public final LocationTracker2 owner;

    public SuspendContinuation4(LocationTracker2 locationTracker, Continuation continuation) {
        super(continuation);
        this.owner = locationTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit to mark that the suspend function is being resumed.
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.loadSection(this);
    }
}
