/*
 * Binds a value under a fixed key by calling copy() on the stored AttributeMap, putting the value
 * into the returned map under the stored key and returning that map.
 */
package ndrive;

import java.io.Serializable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class KeyedBinder implements ValueBinder {

    public Object map;
    // Holds a counter, or the key when built from an existing AttributeMap.
    public Serializable counter;

    public KeyedBinder() {
        // bind casts map to AttributeMap and counter to String, so it needs the values set by the
        // two-argument constructor, not this ConcurrentHashMap and AtomicInteger.
        this.map = new ConcurrentHashMap<String, AttributeValue>();
        this.counter = new AtomicInteger(0);
    }

    public KeyedBinder(AttributeMap map, String key) {
        this.map = map;
        this.counter = key;
    }

    @Override
    public final AttributeMap bind(AttributeValue value) {
        AttributeMap copy = ((AttributeMap) this.map).copy();
        copy.put((String) this.counter, value);
        return copy;
    }
}
