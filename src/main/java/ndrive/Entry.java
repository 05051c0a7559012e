/*
 * A list entry holding one item, as MultiFunction kind 13 (SubscriptionFn, which no caller uses)
 * sorts purchase entries by their item's product id.
 */
package ndrive;

public final class Entry<T> {
    public final T item;

    public Entry(T item) {
        this.item = item;
    }
}
