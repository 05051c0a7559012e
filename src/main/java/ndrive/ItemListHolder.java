/*
 * Base for holders that expose an item count and a raw List of items.
 */
package ndrive;

import java.util.List;

public abstract class ItemListHolder {
    public abstract int getCount();

    public abstract List getItems();
}
