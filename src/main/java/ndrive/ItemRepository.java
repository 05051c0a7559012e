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

}
