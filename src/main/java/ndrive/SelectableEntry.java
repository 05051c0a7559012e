/*
 * One row of an editable quick-search list: the item, whether the row is selected and whether it
 * is locked (a locked row is left out of delete-all). Immutable: toggled gives the same row with
 * the selection flipped.
 */
package ndrive;

public final class SelectableEntry<T> {
    public final T item;
    public final boolean selected;
    public final boolean locked;

    public SelectableEntry(T item, boolean selected, boolean locked) {
        this.item = item;
        this.selected = selected;
        this.locked = locked;
    }

    public SelectableEntry<T> toggled() {
        return new SelectableEntry<>(item, !selected, locked);
    }
}
