/*
 * String-keyed map of AttributeValues. copy gives an independent map with the same entries, so
 * KeyedBinder can put into the copy and leave its stored map as it was.
 */
package ndrive;

import java.util.HashMap;
import java.util.Map;

public final class AttributeMap {
    private final Map<String, AttributeValue> values;

    public AttributeMap() {
        this(new HashMap<String, AttributeValue>());
    }

    private AttributeMap(Map<String, AttributeValue> values) {
        this.values = values;
    }

    public AttributeMap copy() {
        return new AttributeMap(new HashMap<>(values));
    }

    public void put(String key, AttributeValue value) {
        values.put(key, value);
    }
}
