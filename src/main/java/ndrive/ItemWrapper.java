/*
 * Wraps one held item.
 */
package ndrive;

public final class ItemWrapper {
    public final ValueHolder item;

    public ItemWrapper(ValueHolder item) {
        this.item = item;
    }
}
