/*
 * Continuation for FlowOwner.processBatches. Its fields hold the lists, iterators, offset, index
 * and node that this suspended batch call keeps between resumptions.
 */
package ndrive;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.Continuation;

public final class SuspendCallContinuation extends SuspendContinuation14
{
    public List batchItems;
    public Object currentItem;
    public long offset;
    public int resumeLabel;
    public List pendingItems;
    public Collection collected;
    public Iterator collectionIterator;
    public Object result;
    public List resultItems;
    public Iterator itemIterator;
    public ValueCache rootNode;
    public int index;
    public List filteredItems;
    public final FlowOwner owner;
    public FlowOwner source;

    public SuspendCallContinuation(final FlowOwner owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend call
        this.resumeLabel |= Integer.MIN_VALUE;
        // Passes zero and null for the ordinary arguments and this object as the continuation. The
        // result and flagged label set here are what the resumed call works from.
        return this.owner.processBatches(0L, null, null, null, 0, this);
    }

    /**
     * The owner of this frame: its suspending processBatches takes the continuation to resume.
     * guess: the argument types are not in the code (only 0L, nulls and 0 are passed), so they
     * are the plainest that accept them.
     */
    public interface FlowOwner {
        Object processBatches(long offset, Object first, Object second, Object third, int index, Continuation continuation);
    }
}
