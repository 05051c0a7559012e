/*
 * Holds the saved locals and resume state of one suspended ItemBatchLoader.loadItems call. Resuming
 * stores the result and calls loadItems again, passing this continuation.
 */
package ndrive;

import java.util.List;
import kotlin.coroutines.Continuation;

public final class SuspendingContinuation2 extends ContinuationBase {
    public ItemBatchLoader savedLoader;
    public List savedList;
    public long savedLong;
    public int savedInt;
    public boolean savedFlag;
    public Object result;
    public int state;
    public final ItemBatchLoader owner;

    public SuspendingContinuation2(ItemBatchLoader owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the state as resumed
        this.state |= 0x80000000;
        // The 0, 0 and false arguments are placeholders, and loadItems can read the values it
        // needs from this continuation.
        return this.owner.loadItems(0L, 0, false, this);
    }
}
