/*
 * Owner of a list of items shown by an adapter; MultiKindDispatcher's test finds an item's position
 * among them (first or last).
 */
package ndrive;

import java.util.List;

public interface ListOwner {
    List<?> getItems();
}
