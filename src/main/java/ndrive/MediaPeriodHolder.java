/*
 * Holds one media period in a queue of periods linked through next, along with its renderers, its
 * track selector and the track selection currently applied to it. The constructor creates the
 * period from the media source and clips it when an end position is set. selectTracks
 * computes a new selection, applyTrackSelection installs it and rebuilds the sample streams, and
 * release hands the period back to the source. Selections are enabled or disabled only while this
 * holder is last in the queue.
 */
package ndrive;

import android.util.Log;

import androidx.media2.exoplayer.external.source.TrackGroupArray;
import androidx.media2.exoplayer.external.trackselection.TrackSelection;

public final class MediaPeriodHolder {

    public MediaPeriodInfo info;
    public boolean prepared;
    public TrackSelectionState trackSelectorResult;
    public final Object uid;
    public final MediaSource mediaSource;
    /**
     * One flag per renderer, rewritten by each applyTrackSelection call and passed to the period
     * to say which existing streams may be kept.
     */
    public final boolean[] mayRetainStreamFlags;
    public final MediaPeriod mediaPeriod;
    public final TrackSampleStream[] sampleStreams;
    public TrackGroupArray trackGroups;
    public long rendererPositionOffsetUs;
    public final Renderer[] rendererCapabilities;
    public final TrackSelector trackSelector;
    /**
     * The following holder in the queue. Null means this holder is last, which is the only state
     * in which selections are enabled or disabled.
     */
    public MediaPeriodHolder next;
    public boolean hasEnabledTracks;

    public MediaPeriodHolder(
            Renderer[] rendererArr,
            long j,
            TrackSelector trackSelector,
            Allocator allocator,
            MediaSource mediaSource,
            MediaPeriodInfo mediaPeriodInfo,
            TrackSelectionState trackSelectionState) {
        this.rendererCapabilities = rendererArr;
        this.rendererPositionOffsetUs = j;
        this.trackSelector = trackSelector;
        this.mediaSource = mediaSource;
        MediaSource.MediaPeriodId mediaPeriodId = mediaPeriodInfo.id;
        this.uid = mediaPeriodId.periodUid;
        this.info = mediaPeriodInfo;
        this.trackGroups = TrackGroupArray.EMPTY;
        this.trackSelectorResult = trackSelectionState;
        this.sampleStreams = new TrackSampleStream[rendererArr.length];
        this.mayRetainStreamFlags = new boolean[rendererArr.length];
        MediaPeriod createPeriod =
                mediaSource.createPeriod(
                        mediaPeriodId, allocator, mediaPeriodInfo.startPositionUs);
        long j2 = mediaPeriodInfo.endPositionUs;
        // The period is used as created when endPositionUs equals either sentinel
        // tested here; otherwise it is wrapped in a ClippingMediaPeriod built with that position.
        // release repeats the same test to unwrap it, so the two checks must stay identical.
        this.mediaPeriod =
                (j2 == -9223372036854775807L || j2 == Long.MIN_VALUE)
                        ? createPeriod
                        : new ClippingMediaPeriod(createPeriod, true, 0L, j2);
    }

    public final long applyTrackSelection(
            TrackSelectionState trackSelectionState,
            long j,
            boolean z,
            boolean[] zArr) {
        int i = 0;
        while (true) {
            int i2 = trackSelectionState.rendererCount;
            boolean z2 = true;
            if (i >= i2) {
                break;
            }
            boolean[] zArr2 = this.mayRetainStreamFlags;
            // A stream may be kept only when no reset is forced and the renderer's state equals
            // the one in the current result. For example, with z false, renderer 0 unchanged and
            // renderer 1 changed, the flags become true, false.
            if (z || !trackSelectionState.areRendererStatesEqual(this.trackSelectorResult, i)) {
                z2 = false;
            }
            zArr2[i] = z2;
            i++;
        }
        TrackSampleStream[] trackSampleStreamArr = this.sampleStreams;
        int i3 = 0;
        while (true) {
            Renderer[] rendererArr = this.rendererCapabilities;
            if (i3 < rendererArr.length) {
                // Streams of type-6 renderers are cleared before the period chooses streams, so
                // the period never sees them; they are recreated below.
                if (rendererArr[i3].trackType == 6) {
                    trackSampleStreamArr[i3] = null;
                }
                i3++;
            } else {
                // The old selections are disabled before the result is swapped and the new ones
                // are enabled after it. On a last-in-queue holder, only one result is ever active.
                disableTrackSelectionsInResult();
                this.trackSelectorResult = trackSelectionState;
                enableTrackSelectionsInResult();
                TrackSelectionArray trackSelectionArray = trackSelectionState.selections;
                long selectTracks =
                        this.mediaPeriod.selectTracks(
                                trackSelectionArray.copyTracks(),
                                this.mayRetainStreamFlags,
                                trackSampleStreamArr,
                                zArr,
                                j);
                int i4 = 0;
                while (true) {
                    Renderer[] rendererArr2 = this.rendererCapabilities;
                    if (i4 >= rendererArr2.length) {
                        break;
                    }
                    // Once the period has filled in the other streams, every enabled type-6
                    // renderer gets a MapHelper stream.
                    if (rendererArr2[i4].trackType == 6
                            && this.trackSelectorResult.isRendererEnabled(i4)) {
                        trackSampleStreamArr[i4] = new MapHelper();
                    }
                    i4++;
                }
                // hasEnabledTracks ends true only if some non-null stream belongs to a renderer
                // whose type is not 6. The checks fail if a stream exists for a disabled renderer
                // or if a null stream has a selection.
                this.hasEnabledTracks = false;
                for (int i5 = 0; i5 < trackSampleStreamArr.length; i5++) {
                    if (trackSampleStreamArr[i5] != null) {
                        Parcelables.checkState(trackSelectionState.isRendererEnabled(i5));
                        if (this.rendererCapabilities[i5].trackType != 6) {
                            this.hasEnabledTracks = true;
                        }
                    } else {
                        Parcelables.checkState(trackSelectionArray.selections[i5] == null);
                    }
                }
                // Returns the position reported by the period's own selectTracks.
                return selectTracks;
            }
        }
    }

    public final void disableTrackSelectionsInResult() {
        if (!isLastInQueue()) {
            return;
        }
        int i = 0;
        while (true) {
            TrackSelectionState trackSelectionState = this.trackSelectorResult;
            if (i >= trackSelectionState.rendererCount) {
                return;
            }
            boolean isRendererEnabled = trackSelectionState.isRendererEnabled(i);
            TrackSelection trackSelection = this.trackSelectorResult.selections.selections[i];
            if (isRendererEnabled && trackSelection != null) {
                trackSelection.disable();
            }
            i++;
        }
    }

    public final void enableTrackSelectionsInResult() {
        if (!isLastInQueue()) {
            return;
        }
        int i = 0;
        while (true) {
            TrackSelectionState trackSelectionState = this.trackSelectorResult;
            if (i < trackSelectionState.rendererCount) {
                boolean isRendererEnabled = trackSelectionState.isRendererEnabled(i);
                TrackSelection trackSelection = this.trackSelectorResult.selections.selections[i];
                if (isRendererEnabled && trackSelection != null) {
                    trackSelection.enable();
                }
                i++;
            } else {
                return;
            }
        }
    }

    public final long getBufferedPositionUs() {
        if (!this.prepared) {
            // Before preparation the start position is returned. After it, having no enabled
            // tracks or getting Long.MIN_VALUE from the period both yield endPositionUs.
            return this.info.startPositionUs;
        }
        long bufferedPositionUs =
                this.hasEnabledTracks ? this.mediaPeriod.getBufferedPositionUs() : Long.MIN_VALUE;
        return bufferedPositionUs == Long.MIN_VALUE
                ? this.info.endPositionUs
                : bufferedPositionUs;
    }

    public final boolean isFullyBuffered() {
        // True once prepared, if there are no enabled tracks or the period reports Long.MIN_VALUE
        // as its buffered position.
        return this.prepared
                && (!this.hasEnabledTracks
                || this.mediaPeriod.getBufferedPositionUs() == Long.MIN_VALUE);
    }

    public final void release() {
        disableTrackSelectionsInResult();
        long j = this.info.endPositionUs;
        MediaSource mediaSource = this.mediaSource;
        MediaPeriod mediaPeriod = this.mediaPeriod;
        try {
            // A clipped period is released by handing its inner period to the source. A
            // RuntimeException here is logged, not rethrown.
            if (j == -9223372036854775807L || j == Long.MIN_VALUE) {
                mediaSource.releasePeriod(mediaPeriod);
            } else {
                mediaSource.releasePeriod(((ClippingMediaPeriod) mediaPeriod).mediaPeriod);
            }
        } catch (RuntimeException e) {
            Log.e("MediaPeriodHolder", "Period release failed.", e);
        }
    }

    public final TrackSelectionState selectTracks(float f, Timeline timeline) throws PlaybackException {
        TrackSelector trackSelector = this.trackSelector;
        Renderer[] rendererArr = this.rendererCapabilities;
        TrackGroupArray trackGroupArray = this.trackGroups;
        MediaSource.MediaPeriodId mediaPeriodId = this.info.id;
        // The new selection is not stored here. Each non-null selection gets the playback speed f,
        // and the caller must pass the result to applyTrackSelection to install it.
        TrackSelectionState selectTracks =
                trackSelector.selectTracks(rendererArr, trackGroupArray);
        TrackSelectionArray trackSelectionArray = selectTracks.selections;
        for (TrackSelection trackSelection : trackSelectionArray.copyTracks()) {
            if (trackSelection != null) {
                trackSelection.onPlaybackSpeed(f);
            }
        }
        return selectTracks;
    }

    public final boolean isLastInQueue() {
        return this.next == null;
    }
}
