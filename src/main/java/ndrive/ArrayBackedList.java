/*
 * Wraps an array as a fixed-size list whose reads go straight to the stored array.
 */
package ndrive;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class ArrayBackedList<T> extends AbstractList<T> implements RandomAccess {
	public final T[] items;

	public ArrayBackedList(T[] tArr) {
		this.items = tArr;
	}

	@Override
	public final boolean contains(Object obj) {
		for (T t : this.items) {
			// Matches by equals, so an equal but distinct object is found.
			if (obj == null ? t == null : obj.equals(t)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final T get(int i) {
		return this.items[i];
	}

	@Override
	public final int size() {
		return this.items.length;
	}
}
