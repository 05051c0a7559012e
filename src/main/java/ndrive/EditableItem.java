/*
 * An item of an editable quick-search list (QuickEditFragment): a search item with the id the
 * list selects and deletes it by. Items without an id cannot be selected.
 */
package ndrive;

public abstract class EditableItem implements SearchItem {
    public final String id;

    protected EditableItem(String id) {
        this.id = id;
    }
}
