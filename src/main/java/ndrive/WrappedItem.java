/*
 * A list entry that carries an item together with its checked state, for WrappedItemDelegate.
 */
package ndrive;

public final class WrappedItem {
    public final Object item;
    public final boolean checked;

    public WrappedItem(Object item, boolean checked) {
        this.item = item;
        this.checked = checked;
    }
}
