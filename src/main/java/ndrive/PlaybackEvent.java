/*
 * An event of the player that ProgressListener.onEvent receives; listeners only pass it on.
 */
package ndrive;

public interface PlaybackEvent {
}
