/*
 * An item paired with the query it was found for.
 */
package ndrive;

public final class ItemWithQuery<T> {
    public final T item;
    public final String query;

    public ItemWithQuery(T item, String query) {
        this.item = item;
        this.query = query;
    }
}
