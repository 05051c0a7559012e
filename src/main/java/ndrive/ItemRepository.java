/*
 * Stores locator items and one current item, each exposed as an Observable stream, with clear to
 * reset them.
 */
package ndrive;

import java.util.List;

public interface ItemRepository {

    Observable<List<LocatorItem>> getItems();

    void clear();

    Observable<LocatorItem> getCurrentItem();

    void setCurrentItem(LocatorItem item);


    /** Run once by the boot sequence (InitTask). guess: what the locator starts is not in the first commit. */
    default void start() {
        throw new UnsupportedOperationException("locator start-up: not in the first commit");
    }
}
