/*
 * Which voice preview of the store offer screen was last played and where its playback stands.
 * The presenter starts with no item and NOT_PLAYING; OfferMapper gives the row whose item equals
 * item this state, and every other row its default.
 */
package ndrive;

public final class PlaybackInfo {
    /** The preview item the state belongs to; null before anything was played. */
    public final Object item;
    public final PlaybackState state;

    public PlaybackInfo(Object item, PlaybackState state) {
        this.item = item;
        this.state = state;
    }
}
