/*
 * Cached items by id, in insertion order.
 */
package ndrive;

import java.util.LinkedHashMap;

public class ItemCache {
    public final LinkedHashMap<String, Object> itemsById = new LinkedHashMap<>();
}
