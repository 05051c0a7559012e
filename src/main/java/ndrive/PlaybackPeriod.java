/*
 * A media period that a player prepares, selects tracks on, seeks within and loads from; prepare
 * takes a callback that receives onPrepared. The loading and buffer methods come from
 * SequentialLoader, and positions are given in microseconds.
 */
package ndrive;

import androidx.media2.exoplayer.external.source.TrackGroupArray;
import androidx.media2.exoplayer.external.trackselection.c;

public interface PlaybackPeriod extends SequentialLoader {

    public interface Callback extends SequentialLoader.Callback<PlaybackPeriod> {
        void onPrepared(PlaybackPeriod playbackPeriod);
    }

    @Override
    long bufferedPositionUs();

    @Override
    boolean loadUntil(long positionUs);

    @Override
    long nextLoadPositionUs();

    @Override
    void trimBuffer(long positionUs);

    void discardBuffer(long positionUs, boolean toKeyframe);

    long getAdjustedSeekPositionUs(long positionUs, SeekParams seekParams);

    TrackGroupArray getTrackGroups();

    void maybeThrowPrepareError();

    void prepare(Callback callback, long positionUs);

    long readDiscontinuity();

    long seekToUs(long positionUs);

    /**
     * The selections, retain flags, streams and reset flags arrays are matched with each other by
     * index.
     */
    long selectTracks(c[] selections, boolean[] retainFlags, TrackStream[] streams, boolean[] resetFlags, long positionUs);
}
