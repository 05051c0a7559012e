/*
 * Map backed by ArrayMapBase that gives lazily created entry, key and value views. All three views
 * share one CollectionViews adapter whose callbacks read and change this map, so changes through a
 * view show up in the map and the other way round.
 */
package ndrive;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class ObservableArrayMap<K, V> extends ArrayMapBase<K, V> implements Map<K, V> {
	/**
	 * Created on the first view request and reused for the life of the map.
	 */
	public CollectionViews<K, V> collectionHelper;

	public ObservableArrayMap() {
	}

	public ObservableArrayMap(ArrayMapBase map) {
		super(map);
	}

	public ObservableArrayMap(int indexSize) {
		super(indexSize);
	}

	@Override
	public final Set<Map.Entry<K, V>> entrySet() {
		CollectionViews<K, V> views = getCollectionHelper();
		// Each view is cached, so repeated calls return the same live object.
		if (views.entrySet == null) {
			views.entrySet = views.new EntrySet();
		}
		return views.entrySet;
	}

	@Override
	public final Set<K> keySet() {
		CollectionViews<K, V> views = getCollectionHelper();
		if (views.keySet == null) {
			views.keySet = views.new KeySet();
		}
		return views.keySet;
	}

	@Override
	public final void putAll(Map<? extends K, ? extends V> map) {
		int currentSize = count;
		// Room for every incoming entry is reserved up front to avoid growing the arrays more than
		// once. Keys already present overwrite and leave the extra room unused.
		ensureCapacity(map.size() + currentSize);
		for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
			put(entry.getKey(), entry.getValue());
		}
	}

	@Override
	public final Collection<V> values() {
		CollectionViews<K, V> views = getCollectionHelper();
		if (views.values == null) {
			views.values = views.new ValuesView();
		}
		return views.values;
	}

	public final CollectionViews<K, V> getCollectionHelper() {
		if ((this.collectionHelper) == null) {
			this.collectionHelper = new CollectionViews<K, V>() {
				@Override
				public final void clearMap() {
					ObservableArrayMap.this.clear();
				}

				@Override
				public final Object getEntry(int valueIndex, int offset) {
					// Each index owns two adjacent slots in entries, and offset picks one of them.
					// For example, index 3 with offset 1 reads entries[7].
					return ObservableArrayMap.this.entries[(valueIndex << 1) + offset];
				}

				@Override
				public final Map<K, V> getMap() {
					return ObservableArrayMap.this;
				}

				@Override
				public final int getSize() {
					return ObservableArrayMap.this.count;
				}

				@Override
				public final int indexOfKey(Object value) {
					return ObservableArrayMap.this.indexOfKey(value);
				}

				@Override
				public final int indexOfValue(Object value) {
					return ObservableArrayMap.this.indexOfValue(value);
				}

				@Override
				public final void putEntry(K key, V value) {
					ObservableArrayMap.this.put(key, value);
				}

				@Override
				public final void removeAt(int index) {
					ObservableArrayMap.this.removeAt(index);
				}

				@Override
				public final V setValueAt(int index, V newValue) {
					return ObservableArrayMap.this.setValueAt(index, newValue);
				}
			};
		}

		return this.collectionHelper;
	}
}
