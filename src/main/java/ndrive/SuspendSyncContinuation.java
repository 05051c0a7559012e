/*
 * Saves the working values of SyncOwner.synchronize across suspension points. invokeSuspend
 * records the resumed value in result, ORs the sign bit into state, and calls synchronize again
 * with null and false arguments and this continuation.
 */
package ndrive;

import kotlin.coroutines.Continuation;

public final class SuspendSyncContinuation extends ContinuationBase {
    public boolean flagA;
    public StateHolder holder;
    public boolean flagB;
    public Object value;
    public int state;
    public Object result;
    public final SyncOwner owner;
    public Object fourth;
    public Object third;
    public Object second;
    public Object first;

    public SuspendSyncContinuation(SyncOwner syncOwner, Continuation resumable) {
        super(resumable);
        owner = syncOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        state = state | 0x80000000;
        return owner.synchronize(null, null, false, this);
    }
}
