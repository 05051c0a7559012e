/*
 * Applies queued edits to a ConcatenatedSource on the handler's thread, choosing the action by
 * msg.what. Value 0 inserts holders, 1 removes a range, 2 moves one holder, 3 replaces the index
 * order, 4 rebuilds the timeline and 5 dispatches completions. Each list edit first updates order
 * and the holder list, then calls scheduleUpdate with the message's callbacks. Any other what
 * throws IllegalStateException.
 */
package ndrive;

import android.os.Handler;
import android.os.Message;

import java.util.Collection;
import java.util.Set;

public final class DiffUpdateCallback implements Handler.Callback {
    public final ConcatenatedSource asyncDiffer;

    public DiffUpdateCallback(ConcatenatedSource asyncDiffer) {
        this.asyncDiffer = asyncDiffer;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        final ConcatenatedSource d = asyncDiffer;

        switch (msg.what) {
            case 0: {
                ConcatenatedSource.MessageData m = cast(msg);
                d.order = d.order.withInserted(m.index, ((Collection) m.payload).size());
                d.addHolders(m.index, (Collection) m.payload);
                d.scheduleUpdate(m.callbacks);
                return true;
            }
            case 1: {
                ConcatenatedSource.MessageData m = cast(msg);

                final int firstIndex = m.index;
                // The payload is the exclusive end, so index 2 with payload 5 removes holders 2, 3
                // and 4.
                final int last = (Integer) m.payload;
                if (firstIndex == 0 && last == d.order.length()) {
                    // Removing the whole range clears the order
                    d.order = d.order.withCleared();
                } else {
                    d.order = d.order.withRemoved(firstIndex, last);
                }

                // Walks backwards so that each remove(i) leaves lower indices untouched.
                // shiftOffsets then moves later holders back by one child and by the removed
                // holder's window count. Only after that is the holder marked removed and offered
                // for release.
                for (int i = last - 1; i >= firstIndex; i--) {
                    final ConcatenatedSource.Holder item = d.holders.remove(i);
                    d.holdersByUid.remove(item.uid);

                    d.shiftOffsets(i, -1, -item.source.timeline.windowCount());

                    item.isRemoved = true;
                    d.releaseIfUnused(item);
                }

                d.scheduleUpdate(m.callbacks);
                return true;
            }
            case 2: {
                ConcatenatedSource.MessageData m = cast(msg);

                // Moves one holder from index to payload. For index 1 and payload 3, holders 1 to
                // 3 get new childIndex values and firstWindowIndex values summed from the old
                // offset of position 1. Holders outside 1 to 3 keep their values because the same
                // window counts still sit inside that span.
                d.order = d.order.withRemoved(m.index, m.index + 1);
                d.order = d.order.withInserted((Integer) m.payload, 1);

                final int min = Math.min(m.index, (Integer) m.payload);
                final int max = Math.max(m.index, (Integer) m.payload);
                // Read before the move, so the span starts at its old window offset.
                int offset = d.holders.get(min).firstWindowIndex;
                d.holders.add((int) m.payload, d.holders.remove(m.index));
                ConcatenatedSource.Holder item;

                for (int i = min; i <= max; i++) {
                    item = d.holders.get(i);
                    item.childIndex = i;
                    item.firstWindowIndex = offset;
                    offset += item.source.timeline.windowCount();
                }

                d.scheduleUpdate(m.callbacks);
                return true;
            }
            case 5: {
                final Set<Object> s = cast(msg);
                d.dispatchCompletion(s);
                return true;
            }
            case 4: {
                d.updateTimeline();
                return true;
            }
            case 3: {
                final ConcatenatedSource.MessageData m = cast(msg);
                final IndexOrder sourceSnapshot = (IndexOrder) m.payload;
                d.order = sourceSnapshot;
                d.scheduleUpdate(m.callbacks);
                return true;
            }
            default:
                throw new IllegalStateException();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T cast(final Message m) {
        return (T) m.obj;
    }
}
