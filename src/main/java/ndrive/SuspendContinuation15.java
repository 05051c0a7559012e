/*
 * Continuation that stores the resumed result in L$0, sets the top bit of label and calls
 * ItemSyncManager.listCandidates again with itself, so it continues from the saved state.
 */
package ndrive;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation15 extends SuspendContinuation14 {
    public Object L$0;
    public int label;
    public final ItemSyncManager owner;

    public SuspendContinuation15(ItemSyncManager itemSyncManager, Continuation supplier) {
        super(supplier);
        this.owner = itemSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.listCandidates(this);
    }
}
