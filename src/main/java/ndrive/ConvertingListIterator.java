/*
 * Wraps a list iterator as a view whose elements pass through convert, which a subclass supplies.
 * Navigation, indices and remove go straight to the wrapped iterator. add and set always throw, so
 * through this view the list can lose elements but never gain or change them.
 */
package ndrive;

import java.util.Iterator;
import java.util.ListIterator;
import java.util.Objects;

public abstract class ConvertingListIterator<F, T> implements ListIterator<T> {
    /**
     * Declared as Iterator but always holds the ListIterator given to the constructor, which is
     * why the ListIterator methods cast it back.
     */
    public final Iterator<Object> iterator;

    public ConvertingListIterator(ListIterator<? extends F> listIterator) {
        Objects.requireNonNull(listIterator);
        this.iterator = (ListIterator) listIterator;
    }

    /**
     * Applied to each element that next or previous returns; every call converts afresh and
     * nothing is cached.
     */
    public abstract Object convert(Object obj);

    @Override // java.util.ListIterator
    public final void add(T t) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Iterator, java.util.ListIterator
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final boolean hasPrevious() {
        return ((ListIterator) this.iterator).hasPrevious();
    }

    @Override // java.util.Iterator, java.util.ListIterator
    public final T next() {
        return (T) convert(this.iterator.next());
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return ((ListIterator) this.iterator).nextIndex();
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final T previous() {
        return (T) convert(((ListIterator) this.iterator).previous());
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return ((ListIterator) this.iterator).previousIndex();
    }

    @Override // java.util.Iterator, java.util.ListIterator
    public final void remove() {
        this.iterator.remove();
    }

    @Override // java.util.ListIterator
    public final void set(T t) {
        throw new UnsupportedOperationException();
    }
}
