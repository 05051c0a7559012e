/*
 * Holds the state of a suspended ItemSyncManager.handleRequest call. invokeSuspend records the
 * resumed value, sets the label's sign bit in the Kotlin coroutine style, and re-enters
 * owner2.handleRequest with null and this continuation. state, owner and step are not set in the
 * code shown.
 */
package ndrive;

import kotlin.coroutines.Continuation;

/**
 * Continuation of ItemSyncManager.handleRequest.
 */
public final class SuspendContinuationB extends SuspendContinuation14 {
    public final ItemSyncManager owner2;
    public SyncState state;
    public ItemSyncManager owner;
    public SyncStep step;
    public int label;
    public Object result;

    public SuspendContinuationB(ItemSyncManager owner2, Continuation continuation) {
        super(continuation);
        this.owner2 = owner2;
    }

    @Override
    public final Object invokeSuspend(final Object param) {
        this.result = param;
        this.label |= 0x80000000;
        return owner2.handleRequest(null, this);
    }
}
