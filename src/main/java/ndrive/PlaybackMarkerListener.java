/*
 * Watches the notification marker that AudioPlayerThread moves to the end of each chunk it writes.
 * When the track has played up to that marker after a stop was requested, the written sound is
 * over and the thread tears playback down.
 */
package ndrive;

import android.media.AudioTrack;

public final class PlaybackMarkerListener implements AudioTrack.OnPlaybackPositionUpdateListener {
    public final AudioPlayerThread thread;

    public PlaybackMarkerListener(AudioPlayerThread thread) {
        this.thread = thread;
    }

    @Override
    public void onMarkerReached(AudioTrack track) {
        if (thread.stopRequested) {
            thread.teardown();
        }
    }

    @Override
    public void onPeriodicNotification(AudioTrack track) {
    }
}
