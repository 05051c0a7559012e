/*
 * Entries of the store's lists that a row stands for (StoreFreeOsmAdapterDelegate's row): a
 * front-page section shown as one card.
 */
package ndrive;

public final class StoreItems {
    public interface Item {
    }

    private StoreItems() {
    }
}
