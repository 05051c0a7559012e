/*
 * Holds the state of a suspended ItemSyncManager.isAvailable call. invokeSuspend stores the
 * resumed value and re-enters isAvailable with null and this continuation.
 */
package ndrive;

import kotlin.coroutines.Continuation;

/**
 * Continuation of ItemSyncManager.isAvailable.
 */
public final class SuspendContinuationA extends SuspendContinuation14 {
    public final ItemSyncManager owner;

    public int label;
    public Object result;

    public SuspendContinuationA(ItemSyncManager owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object param) {
        this.result = param;
        // Setting the sign bit follows the Kotlin coroutine convention for marking a call as
        // resumed, not fresh.
        this.label |= 0x80000000;
        return owner.isAvailable(null, this);
    }
}
