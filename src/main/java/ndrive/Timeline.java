/*
 * Describes a sequence of windows, each spanning a range of periods, through index-based getters
 * that fill caller-supplied Window2 and Period holders instead of allocating new ones. The
 * navigation and position helpers are built only on those getters: next-index lookups combine
 * window bounds with a repeat mode, and position conversion walks period durations inside one
 * window to turn a window-relative time into a period uid plus an offset. The holders are
 * overwritten on every call, so a caller must read their fields before reusing the same object.
 * EMPTY reports zero counts and -1 for uid lookups, and throws for any indexed access.
 */
package ndrive;

import android.util.Pair;

import java.util.Objects;

public abstract class Timeline {

    /**
     * Shared timeline with no windows or periods; every indexed getter throws
     * IndexOutOfBoundsException because no index can be in range when both counts are zero.
     */
    public static final Timeline EMPTY = new Timeline() {
        @Override
        public final int getWindowCount() {
            return 0;
        }

        @Override
        public final Window2 getWindow(int index, Window2 window, long defaultPositionProjectionUs) {
            throw new IndexOutOfBoundsException();
        }

        @Override
        public final int getPeriodCount() {
            return 0;
        }

        @Override
        public final Period getPeriod(int periodIndex, Period period, boolean setIds) {
            throw new IndexOutOfBoundsException();
        }

        @Override
        public final int indexOf(Object uid) {
            return -1;
        }

        @Override
        public final Object getUidOfPeriod(int periodIndex) {
            throw new IndexOutOfBoundsException();
        }
    };

    public abstract int getWindowCount();

    /**
     * Same as getWindow with a default-position projection of zero.
     */
    public final Window2 getWindowAt(int windowIndex, Window2 window) {
        return this.getWindow(windowIndex, window, 0L);
    }

    public abstract Window2 getWindow(int windowIndex, Window2 window,
                                      long defaultPositionProjectionUs);

    public abstract int getPeriodCount();

    public abstract Period getPeriod(int periodIndex, Period period, boolean setIds);

    public abstract int indexOf(Object uid);

    public abstract Object getUidOfPeriod(int periodIndex);

    /**
     * Emptiness depends on the window count only; the period count is not consulted.
     */
    public final boolean isEmpty() {
        return this.getWindowCount() == 0;
    }

    /**
     * The shuffle flag is not read in this base version, so order is always 0 to count-1 and -1
     * when empty; both methods are non-final, so a different order can only come from overriding
     * them.
     */
    public int getFirstWindowIndex(boolean shuffleModeEnabled) {
        return this.isEmpty() ? -1 : 0;
    }

    public int getLastWindowIndex(boolean shuffleModeEnabled) {
        return this.isEmpty() ? -1 : this.getWindowCount() - 1;
    }

    /**
     * Reads the windowIndex of the period at the given index, then loads that window. If the given
     * index is the window's lastPeriodIndex, it asks getNextPeriodIndex for the following entry
     * and returns that window's firstPeriodIndex, or -1 if there is none; otherwise it returns the
     * index plus one. Example: window 0 covers periods 0..2, so 1 gives 2, while 2 with repeatMode
     * 0 and a single window gives -1. Both holders are overwritten.
     */
    public final int getNextWindowIndex(int windowIndex, Period period, Window2 window, int repeatMode,
                                        boolean shuffleModeEnabled) {
        int periodIndex = this.getPeriod(windowIndex, period, false).windowIndex;
        if (this.getWindowAt(periodIndex, window).lastPeriodIndex == windowIndex) {
            int nextPeriodIndex = this.getNextPeriodIndex(periodIndex, repeatMode,
                    shuffleModeEnabled);
            if (nextPeriodIndex == -1) {
                return -1;
            } else {
                return getWindowAt(nextPeriodIndex, window).firstPeriodIndex;
            }
        } else {
            return windowIndex + 1;
        }
    }

    /**
     * Mode 0 returns -1 at the last index and index+1 elsewhere, mode 1 repeats the same index,
     * and mode 2 wraps from last to first. With three windows and index 2 the results are -1, 2
     * and 0. Bounds come from the window count through getLastWindowIndex, and any other mode
     * throws IllegalStateException.
     */
    public int getNextPeriodIndex(int periodIndex, int repeatMode,
                                  boolean shuffleModeEnabled) {
        switch (repeatMode) {
            case 0:
                return periodIndex == this.getLastWindowIndex(shuffleModeEnabled) ? -1
                        : periodIndex + 1;
            case 1:
                return periodIndex;
            case 2:
                return periodIndex == this.getLastWindowIndex(shuffleModeEnabled)
                        ? this.getFirstWindowIndex(shuffleModeEnabled) : periodIndex + 1;
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * The index from indexOf is passed on unchecked, so a uid that is not found reaches getPeriod
     * as -1 and the subclass decides the outcome; ids are always requested.
     */
    public Period getPeriodByUid(Object periodUid, Period period) {
        int periodIndex = this.indexOf(periodUid);
        return getPeriod(periodIndex, period, true);
    }

    /**
     * Uses a zero projection, and requireNonNull turns the null result for a window without a
     * default position into a NullPointerException.
     */
    public final Pair<Object, Long> getPeriodPosition(Window2 window, Period period,
                                                      int windowIndex, long windowPositionMs) {
        Pair<Object, Long> periodPosition = this.getPeriodPositionUs(window, period, windowIndex,
                windowPositionMs, 0L);
        Objects.requireNonNull(periodPosition);
        return periodPosition;
    }

    // -9223372036854775807L marks an unset time.
    public final Pair<Object, Long> getPeriodPositionUs(Window2 window, Period period,
                                                        int windowIndex, long windowPositionUs,
                                                        long defaultPositionProjectionUs) {
        Helpers.checkElementIndex(windowIndex, this.getWindowCount());
        this.getWindow(windowIndex, window, defaultPositionProjectionUs);
        // An unset position falls back to the window's default position; when that is also unset
        // nothing can be converted and null is returned.
        if (windowPositionUs == -9223372036854775807L) {
            windowPositionUs = window.defaultPositionUs;
            if (windowPositionUs == -9223372036854775807L) {
                return null;
            }
        }

        int periodIndex = window.firstPeriodIndex;
        windowPositionUs += window.positionInFirstPeriodUs;

        // Subtracts whole period durations while the remaining position reaches past the current
        // period. It stops at a period with an unset duration, or at the window's lastPeriodIndex,
        // so the index never leaves the window and any overshoot stays as offset in the last
        // period. Example: periods of 10s and 20s and a position of 25s leave 15s into the second
        // period.
        for (long periodDurationUs = this.getPeriod(periodIndex, period, true)
                .durationUs; periodDurationUs != -9223372036854775807L &&
                windowPositionUs >= periodDurationUs && periodIndex < window.lastPeriodIndex;
             periodDurationUs = this.getPeriod(periodIndex, period, true)
                     .durationUs) {
            windowPositionUs -= periodDurationUs;
            ++periodIndex;
        }

        // The holder still holds the last period the loop fetched, with ids set, so this uid
        // belongs to the period that contains the position.
        Object periodUid = period.periodId;
        Objects.requireNonNull(periodUid);
        return Pair.create(periodUid, windowPositionUs);
    }

    /**
     * Mutable holder for one period's data, refilled in place by Timeline getters.
     */
    public static final class Period {

        public Object uid;

        public Object periodId;

        public int windowIndex;

        public long durationUs;

        public long positionInWindowUs;

        public AdPlaybackState adPlaybackState = AdPlaybackState.NONE;

        public Period() {
        }

        /**
         * Arguments are stored exactly as written: id goes to uid, uid to periodId,
         * defaultPositionMs to durationUs and durationMs to positionInWindowUs. windowIndex is
         * reset to 0 and the ad state to NONE.
         */
        public final Period set(Object id, Object uid, long defaultPositionMs, long durationMs) {
            AdPlaybackState adPlaybackState = AdPlaybackState.NONE;
            this.uid = id;
            this.periodId = uid;
            this.windowIndex = 0;
            this.durationUs = defaultPositionMs;
            this.positionInWindowUs = durationMs;
            this.adPlaybackState = adPlaybackState;
            return this;
        }

        /**
         * Returns the first group, in array order, whose time is Long.MIN_VALUE, or that lies
         * after positionUs and still has unplayed ads. It returns -1 if no group qualifies, if
         * positionUs is Long.MIN_VALUE, or if the position has reached a set durationUs. Example:
         * times [0, 5000] both with unplayed ads and position 1000 give 1.
         */
        public final int getAdGroupIndexForPositionUs(long positionUs) {
            AdPlaybackState adPlaybackState = this.adPlaybackState;
            long durationUs = this.durationUs;
            Objects.requireNonNull(adPlaybackState);
            if (positionUs != Long.MIN_VALUE && (durationUs == -9223372036854775807L || positionUs < durationUs)) {
                int i = 0;
                while (i < adPlaybackState.adGroupTimesUs.length &&
                        adPlaybackState.adGroupTimesUs[i] != Long.MIN_VALUE &&
                        (positionUs >= adPlaybackState.adGroupTimesUs[i] ||
                                !adPlaybackState.adGroups[i].hasUnplayedAds())) {
                    i++;
                }

                return i < adPlaybackState.adGroupTimesUs.length ? i : -1;
            } else {
                return -1;
            }
        }

        /**
         * Walks from the last group backwards, skipping groups still ahead of positionUs; a
         * Long.MIN_VALUE group counts as ahead unless the position has reached a set
         * contentDurationUs. It stops at the first group at or before the position and returns it
         * only if that group has unplayed ads. Example: times [0, 5000] and position 3000 stop at
         * 0. An empty array, or every group being ahead, gives -1.
         */
        public final int getAdGroupIndexAfterPositionUs(long positionUs) {
            AdPlaybackState adPlaybackState = this.adPlaybackState;
            int index;
            for (index = adPlaybackState.adGroupTimesUs.length - 1; index >= 0; index--) {
                boolean isBeforeAdGroup = false;
                if (positionUs != Long.MIN_VALUE) {
                    long adGroupPositionUs = adPlaybackState.adGroupTimesUs[index];
                    if (adGroupPositionUs == Long.MIN_VALUE) {
                        long contentDurationUs = adPlaybackState.contentDurationUs;
                        if (contentDurationUs == -9223372036854775807L || positionUs < contentDurationUs) {
                            isBeforeAdGroup = true;
                        }
                    } else if (positionUs < adGroupPositionUs) {
                        isBeforeAdGroup = true;
                    }
                }
                if (!isBeforeAdGroup) {
                    break;
                }
            }
            return index < 0 || !adPlaybackState.adGroups[index].hasUnplayedAds() ? -1 : index;
        }

        /**
         * Returns the first ad whose state is 0 or 1, or states.length when none is; the group
         * index is not range-checked, so a bad index throws ArrayIndexOutOfBoundsException.
         */
        public final int getFirstAdIndexToPlay(int adGroupIndex) {
            AdPlaybackState.AdGroup adGroup = adPlaybackState.adGroups[adGroupIndex];
            int nextAdIndexToPlay = 0;
            while (nextAdIndexToPlay < adGroup.states.length &&
                    adGroup.states[nextAdIndexToPlay] != 0 &&
                    adGroup.states[nextAdIndexToPlay] != 1) {
                nextAdIndexToPlay++;
            }

            return nextAdIndexToPlay;
        }

        /**
         * True only when the group's count is not -1 and the ad's state is not 0.
         */
        public final boolean isAdAvailable(int adGroupIndex, int adIndexInAdGroup) {
            AdPlaybackState.AdGroup adGroup = adPlaybackState.adGroups[adGroupIndex];
            return adGroup.count != -1 && adGroup.states[adIndexInAdGroup] != 0;
        }

        /**
         * When count is -1, the unset-time marker is returned instead of reading durationsUs.
         */
        public final long getAdDurationUs(int adGroupIndex, int adIndexInAdGroup) {
            AdPlaybackState.AdGroup adGroup = adPlaybackState.adGroups[adGroupIndex];
            return adGroup.count !=
                    -1 ? adGroup.durationsUs[adIndexInAdGroup] : -9223372036854775807L;
        }
    }

    /**
     * Mutable holder for one window's data, refilled in place by getWindow.
     */
    public static final class Window2 {

        public Object uid;

        public Object manifest;

        public long presentationStartTimeMs;

        public long windowStartTimeMs;

        public boolean isSeekable;

        public boolean isDynamic;

        public int firstPeriodIndex;

        public int lastPeriodIndex;

        public long defaultPositionUs;

        public long windowDurationUs;

        public long positionInFirstPeriodUs;

        public Window2() {
        }

        /**
         * The period range is reset to 0..0 instead of being taken as arguments, so a window
         * covering several periods needs firstPeriodIndex and lastPeriodIndex assigned after set;
         * tag is stored as uid.
         */
        public final Window2 set(Object tag, Object manifest, long presentationStartTimeMs,
                                 long windowStartTimeMs, boolean isSeekable, boolean isDynamic,
                                 long defaultPositionUs, long windowDurationUs,
                                 long positionInFirstPeriodUs) {
            this.uid = tag;
            this.manifest = manifest;
            this.presentationStartTimeMs = presentationStartTimeMs;
            this.windowStartTimeMs = windowStartTimeMs;
            this.isSeekable = isSeekable;
            this.isDynamic = isDynamic;
            this.defaultPositionUs = defaultPositionUs;
            this.windowDurationUs = windowDurationUs;
            this.firstPeriodIndex = 0;
            this.lastPeriodIndex = 0;
            this.positionInFirstPeriodUs = positionInFirstPeriodUs;
            return this;
        }
    }
}
