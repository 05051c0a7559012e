/*
 * Stands in for a media period whose real period cannot be created until its source is ready, then
 * forwards the player's calls to it. prepare and prepareSource may arrive in either order:
 * whichever runs second starts preparing the delegate, at the pending seek position if one is set
 * and otherwise at the start position. Callbacks from the delegate are re-sent with this wrapper
 * as the source, so the player only ever sees the wrapper. Apart from maybeThrowPrepareError and
 * continueLoading, every forwarding method assumes the delegate already exists.
 */
package ndrive;

import androidx.media2.exoplayer.external.source.TrackGroupArray;

import java.io.IOException;

public final class DelayedMediaPeriod implements MediaPeriod, MediaPeriod.Callback {

    public final MediaSource.MediaPeriodId id;
    public final Allocator allocator;
    public final MediaSource mediaSource;
    public long startPositionUs;
    public long pendingSeekUs;
    public MediaPeriod delegate;
    public MediaPeriod.Callback callback;

    public DelayedMediaPeriod(MediaSource mediaSource, MediaSource.MediaPeriodId id,
                              Allocator allocator, long startPositionUs) {
        this.id = id;
        this.allocator = allocator;
        this.mediaSource = mediaSource;
        this.startPositionUs = startPositionUs;
        // This constant marks "no pending seek"; every comparison below tests against it.
        pendingSeekUs = -9223372036854775807L;
    }

    public void prepareSource(MediaSource.MediaPeriodId id) {
        // Creates the delegate, which is prepared here only if prepare has already supplied a
        // callback.
        long pos = pendingSeekUs != -9223372036854775807L ? pendingSeekUs : startPositionUs;
        delegate = mediaSource.createPeriod(id, allocator, pos);
        if (callback != null) {
            delegate.prepare(this, pos);
        }
    }

    @Override
    public long selectTracks(androidx.media2.exoplayer.external.trackselection.c[] selections,
                             boolean[] mayRetainStreamFlags,
                             SampleStream[] streams, boolean[] resetFlags,
                             long positionUs) {
        // A pending seek replaces the original start position once.
        if (pendingSeekUs != -9223372036854775807L && positionUs == startPositionUs) {
            // Because the check requires startPositionUs, a caller asking for any other position
            // is honoured, and the pending seek stays set.
            positionUs = pendingSeekUs;
            pendingSeekUs = -9223372036854775807L;
        }
        return delegate.selectTracks(selections, mayRetainStreamFlags, streams,
                resetFlags, positionUs);
    }

    @Override
    public void maybeThrowPrepareError() throws IOException {
        // Before the delegate exists, errors can only come from the source's own refresh.
        if (delegate != null) {
            delegate.maybeThrowPrepareError();
        } else {
            mediaSource.maybeThrowSourceInfoRefreshError();
        }
    }

    @Override
    public void prepare(Callback sourceCallback, long timeUs) {
        // The callback is stored first, so a later prepareSource can prepare the delegate.
        this.callback = sourceCallback;
        if (delegate != null) {
            long pos = pendingSeekUs != -9223372036854775807L ? pendingSeekUs : startPositionUs;
            delegate.prepare(this, pos);
        }
    }

    @Override
    public void onContinueLoadingRequested(MediaPeriod source) {
        callback.onContinueLoadingRequested(this);
    }

    @Override
    public long getBufferedPositionUs() {
        return delegate.getBufferedPositionUs();
    }

    @Override
    public boolean continueLoading(long positionUs) {
        // No loading is possible before the delegate exists, so false is returned.
        return delegate != null && delegate.continueLoading(positionUs);
    }

    @Override
    public long getNextLoadPositionUs() {
        return delegate.getNextLoadPositionUs();
    }

    @Override
    public void reevaluateBuffer(long positionUs) {
        delegate.reevaluateBuffer(positionUs);
    }

    @Override
    public long seekToUs(long positionUs) {
        return delegate.seekToUs(positionUs);
    }

    @Override
    public void onPrepared(MediaPeriod delegate) {
        // The delegate's identity is dropped, and this wrapper is reported in its place.
        this.callback.onPrepared(this);
    }

    @Override
    public long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters) {
        return delegate.getAdjustedSeekPositionUs(positionUs, seekParameters);
    }

    @Override
    public long readDiscontinuity() {
        return delegate.readDiscontinuity();
    }

    @Override
    public TrackGroupArray getTrackGroups() {
        return delegate.getTrackGroups();
    }

    @Override
    public void discardBuffer(long positionUs, boolean toKeyframe) {
        delegate.discardBuffer(positionUs, toKeyframe);
    }

}
