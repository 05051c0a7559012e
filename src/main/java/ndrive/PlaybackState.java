/*
 * Where the preview of a store voice stands, which picks the icon of its row: it cannot be played,
 * it is ready to play, it is loading, it is playing, or it finished or failed (both can be played
 * again). Rows switch on the ordinal, so the order is part of the meaning.
 */
package ndrive;

public enum PlaybackState {
    NOT_PLAYABLE,
    NOT_PLAYING,
    LOADING,
    PLAYING,
    FINISHED,
    FAILED
}
