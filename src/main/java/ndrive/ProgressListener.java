/*
 * Callback for playback events, volume changes given in percent, and seeks given in seconds.
 */
package ndrive;

public interface ProgressListener {
    void onEvent(PlaybackEvent event);

    void onVolume(float percent);

    void onSeek(int seconds);
}
