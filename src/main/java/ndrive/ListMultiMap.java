/*
 * Groups string values under keys in lists, alongside a session store and a second key map.
 */
package ndrive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ListMultiMap {
    public final SessionStore2 config;
    public final HashMap tagsByKey;
    public final HashMap valuesByKey;

    public ListMultiMap(SessionStore2 sessionStore) {
        this.config = sessionStore;
        this.valuesByKey = new HashMap();
        this.tagsByKey = new HashMap();
    }

    public final void addValue(String key, String val) {
        // The list is created on first use of a key, duplicate values are kept, and values stay in
        // insertion order.
        if (!this.valuesByKey.containsKey(key)) {
            this.valuesByKey.put(key, new ArrayList());
        }
        ((List) this.valuesByKey.get(key)).add(val);
    }
}
