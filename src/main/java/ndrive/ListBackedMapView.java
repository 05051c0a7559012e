/*
 * Presents a CompactArraySet through the map-view interface, with each element serving as both key
 * and value.
 */
package ndrive;

import java.util.Map;

public final class ListBackedMapView extends MapViews<Object, Object> {
    public final CompactArraySet backing;

    public ListBackedMapView(CompactArraySet set) {
        this.backing = set;
    }

    /**
     * The value argument is ignored; only the key is stored.
     */
    @Override
    public final void add(Object obj, Object obj2) {
        this.backing.add(obj);
    }

    @Override
    public final void clear() {
        this.backing.clear();
    }

    @Override
    public final int indexOfKey(Object obj) {
        return this.backing.indexOf(obj);
    }

    @Override
    public final int indexOfValue(Object obj) {
        return this.backing.indexOf(obj);
    }

    /**
     * The second argument is ignored, and slot i of the set's array is returned whether a key or a
     * value is asked for.
     */
    @Override
    public final Object getItem(int i, int i2) {
        return this.backing.values[i];
    }

    @Override
    public final Map<Object, Object> getMap() {
        // There is no backing map, so getMap and setValue always throw.
        throw new UnsupportedOperationException("not a map");
    }

    @Override
    public final void removeAt(int i) {
        this.backing.removeAt(i);
    }

    @Override
    public final Object setValue(int i, Object obj) {
        throw new UnsupportedOperationException("not a map");
    }

    @Override
    public final int size() {
        return this.backing.size;
    }
}
