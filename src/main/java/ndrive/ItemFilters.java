/*
 * Item test of LicenseManager.getLocalFile: LOCAL keeps the store items that have a licensing
 * offer, the side that knows the item's files on this device.
 */
package ndrive;

import io.reactivex.rxjava3.functions.Predicate;

public final class ItemFilters implements Predicate<CombinedOffer> {
    public static final ItemFilters LOCAL = new ItemFilters();

    private ItemFilters() {
    }

    @Override
    public boolean test(CombinedOffer item) {
        return item.licensingOffer != null;
    }
}
