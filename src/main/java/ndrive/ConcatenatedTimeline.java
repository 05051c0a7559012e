/*
 * Presents several child timelines as one, mapping global window and period indices to a child and
 * a local index. Every lookup casts this to ConcatenatingSource.SourceTimeline and reads its
 * arrays. A floor search over g or h picks the child position, the entry at that position converts
 * the index, and the element of i at that position is called. Period uids are pairs of the child's
 * entry in j and the child's own uid; getPeriodByUid and indexOf reverse this through k. When
 * isAtomic is set, shuffling is ignored and repeat mode 1 becomes 2.
 */
package ndrive;

import android.util.Pair;

import java.util.Objects;

public abstract class ConcatenatedTimeline extends MediaTimeline {

    public final int childCount;
    public final boolean isAtomic;
    public final PlaybackShuffleOrder shuffleOrder;

    public ConcatenatedTimeline(boolean isAtomic, PlaybackShuffleOrder shuffleOrder) {
        this.isAtomic = isAtomic;
        this.shuffleOrder = shuffleOrder;
        this.childCount = shuffleOrder.getLength();
    }

    @Override
    public final MediaTimeline.PeriodInfo getPeriod(int periodIndex, MediaTimeline.PeriodInfo period, boolean setIds) {
        ConcatenatingSource.SourceTimeline source = (ConcatenatingSource.SourceTimeline) this;
        int childIndex = ArrayUtil.searchFloor(source.g, periodIndex + 1);
        int windowOffset = source.h[childIndex];
        int periodOffset = source.g[childIndex];
        source.i[childIndex].getPeriod(periodIndex - periodOffset, period, setIds);
        // The child fills period with indices local to itself. Adding the entry of h lifts
        // windowIndex into the concatenated numbering.
        period.windowIndex += windowOffset;
        if (setIds) {
            Object uid = source.j[childIndex];
            Object obj = period.periodId;
            Objects.requireNonNull(obj);
            // Pairing the child's uid with its period id keeps ids from different children apart.
            // requireNonNull fails at once if the child left the id null.
            period.periodId = Pair.create(uid, obj);
        }
        return period;
    }

    @Override
    public final int getFirstWindowIndex(boolean shuffleModeEnabled) {
        // With no children there are no windows.
        if (this.childCount == 0) {
            return -1;
        }
        if (this.isAtomic) {
            shuffleModeEnabled = false;
        }
        // Starts at the shuffle order's first index or at child 0, then skips empty children in
        // that order. If every child is empty, the result is -1.
        int index = shuffleModeEnabled ? this.shuffleOrder.getFirstIndex() : 0;
        ConcatenatingSource.SourceTimeline source;
        while (true) {
            source = (ConcatenatingSource.SourceTimeline) this;
            if (!source.i[index].isEmpty()) {
                break;
            }
            index = getNextIndex(index, shuffleModeEnabled);
            if (index == -1) {
                return -1;
            }
        }
        return source.h[index] + source.i[index].getFirstWindowIndex(shuffleModeEnabled);
    }

    /**
     * Without shuffle this steps linearly and gives -1 after the last child; with childCount 3,
     * index 1 gives 2 and index 2 gives -1. With shuffle, the shuffle order decides.
     */
    public final int getNextIndex(int currentIndex, boolean shuffle) {
        if (shuffle) {
            return this.shuffleOrder.getNextIndex(currentIndex);
        }
        if (currentIndex < this.childCount - 1) {
            return currentIndex + 1;
        }
        return -1;
    }

    @Override
    public final int getNextPeriodIndex(int periodIndex, int repeatMode, boolean shuffleModeEnabled) {
        if (this.isAtomic) {
            if (repeatMode == 1) {
                repeatMode = 2;
            }
            shuffleModeEnabled = false;
        }
        ConcatenatingSource.SourceTimeline source = (ConcatenatingSource.SourceTimeline) this;
        int childIndex = ArrayUtil.searchFloor(source.h, periodIndex + 1);
        int firstPeriodInChildIndex = source.h[childIndex];
        // Mode 2 is passed to the child as 0, so the child never wraps by itself; wrapping happens
        // across children below. Other modes pass through unchanged.
        int nextPeriodIndexInChild = source.i[childIndex].getNextPeriodIndex(periodIndex - firstPeriodInChildIndex, repeatMode != 2 ? repeatMode : 0, shuffleModeEnabled);
        if (nextPeriodIndexInChild != -1) {
            return firstPeriodInChildIndex + nextPeriodIndexInChild;
        }
        int nextChildIndex = getNextIndex(childIndex, shuffleModeEnabled);
        // Empty children are skipped, so the result is always a window in a child that has one.
        while (nextChildIndex != -1 && source.i[nextChildIndex].isEmpty()) {
            nextChildIndex = getNextIndex(nextChildIndex, shuffleModeEnabled);
        }
        if (nextChildIndex != -1) {
            return source.h[nextChildIndex] + source.i[nextChildIndex].getFirstWindowIndex(shuffleModeEnabled);
        } else if (repeatMode == 2) {
            return getFirstWindowIndex(shuffleModeEnabled);
        } else {
            return -1;
        }
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        ConcatenatingSource.SourceTimeline source = (ConcatenatingSource.SourceTimeline) this;
        int childIndex = ArrayUtil.searchFloor(source.g, periodIndex + 1);
        // The child's uid from j is paired with the child's own period uid, in the same form
        // getPeriodByUid and indexOf expect.
        return Pair.create(source.j[childIndex], source.i[childIndex].getUidOfPeriod(periodIndex - source.g[childIndex]));
    }

    @Override
    public final int getLastWindowIndex(boolean shuffleModeEnabled) {
        // Mirrors getFirstWindowIndex. It starts at the shuffle order's last index or at
        // childCount - 1 and walks backward past empty children.
        int index = this.childCount;
        if (index == 0) {
            return -1;
        }
        if (this.isAtomic) {
            shuffleModeEnabled = false;
        }
        if (shuffleModeEnabled) {
            index = this.shuffleOrder.getLastIndex();
        } else {
            index--;
        }
        ConcatenatingSource.SourceTimeline source;
        while (true) {
            source = (ConcatenatingSource.SourceTimeline) this;
            if (!source.i[index].isEmpty()) {
                break;
            } else if (shuffleModeEnabled) {
                index = this.shuffleOrder.getPreviousIndex(index);
            } else if (index > 0) {
                index--;
            } else {
                // Below child 0 without shuffle, the walk ends with -1.
                index = -1;
            }
            if (index == -1) {
                return -1;
            }
        }
        return source.h[index] + source.i[index].getLastWindowIndex(shuffleModeEnabled);
    }

    @Override
    public final MediaTimeline.WindowInfo getWindow(int windowIndex, MediaTimeline.WindowInfo window, long defaultPositionProjectionUs) {
        ConcatenatingSource.SourceTimeline source = (ConcatenatingSource.SourceTimeline) this;
        int childIndex = ArrayUtil.searchFloor(source.h, windowIndex + 1);
        int firstWindowIndexInChild = source.h[childIndex];
        int firstPeriodIndexInChild = source.g[childIndex];
        MediaTimeline childTimeline = source.i[childIndex];
        int indexInChild = windowIndex - firstWindowIndexInChild;
        childTimeline.getWindow(indexInChild, window, defaultPositionProjectionUs);
        // The child fills window locally. Both period bounds are then shifted by the entry of g,
        // so they refer to the concatenated periods.
        window.firstPeriodIndex += firstPeriodIndexInChild;
        window.lastPeriodIndex += firstPeriodIndexInChild;
        return window;
    }

    @Override
    public final MediaTimeline.PeriodInfo getPeriodByUid(Object uid, MediaTimeline.PeriodInfo period) {
        Pair pair = (Pair) uid;
        Object childUid = pair.first;
        Object periodUid = pair.second;
        ConcatenatingSource.SourceTimeline source = (ConcatenatingSource.SourceTimeline) this;
        // The uid must be a pair built by this timeline whose first element is a key of k.
        // Otherwise n is -1 and the array reads below fail.
        Integer numValue = source.k.get(childUid);
        int n;
        if (numValue == null) {
            n = -1;
        } else {
            n = numValue;
        }
        int windowOffset = source.h[n];
        source.i[n].getPeriodByUid(periodUid, period);
        period.windowIndex += windowOffset;
        // periodId is set to the full pair, not to the child's own id, so it round-trips through
        // this method.
        period.periodId = uid;
        return period;
    }

    @Override
    public final int indexOf(Object childUid) {
        // Gives -1 for a non-pair, for an unknown child uid, or for a period the child does not
        // know. A found index is shifted by the entry of g.
        if (!(childUid instanceof Pair)) {
            return -1;
        }
        Pair pair = (Pair) childUid;
        Object childUid2 = pair.first;
        Object periodUid = pair.second;
        ConcatenatingSource.SourceTimeline source = (ConcatenatingSource.SourceTimeline) this;
        Integer numValue = source.k.get(childUid2);
        int n;
        if (numValue == null) {
            n = -1;
        } else {
            n = numValue;
        }
        if (n == -1) {
            return -1;
        }
        int periodIndex = source.i[n].indexOf(periodUid);
        if (periodIndex != -1) {
            return periodIndex + source.g[n];
        }
        return -1;
    }

}
