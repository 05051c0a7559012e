/*
 * Handles a store item chosen in a list.
 */
package ndrive;

import com.sysator.ui.store.items.StoreItem;

public interface StoreItemHandler {
    void handle(StoreItem item);
}
