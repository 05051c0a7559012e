/*
 * An item together with a state that goes with it, such as a gallery item and the playback state
 * of its preview, or a loaded value and a flag.
 */
package ndrive;

public final class ItemPair<I, S> {
    public final I item;
    public final S state;

    public ItemPair(I item, S state) {
        this.item = item;
        this.state = state;
    }
}
