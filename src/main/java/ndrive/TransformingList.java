/*
 * Random-access view of a list whose elements are passed through function on every read.
 * Nothing is copied: the view follows changes to fromList, and iteration goes through
 * MappingListIterator2, which reads function from this list.
 */
package ndrive;

import com.google.common.base.Function;

import java.util.AbstractList;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.RandomAccess;

public final class TransformingList<F, T> extends AbstractList<T> implements RandomAccess {
    public final List<F> fromList;
    public final Function<? super F, ? extends T> function;

    public TransformingList(List<F> fromList, Function<? super F, ? extends T> function) {
        this.fromList = Objects.requireNonNull(fromList);
        this.function = Objects.requireNonNull(function);
    }

    @Override
    public void clear() {
        fromList.clear();
    }

    @Override
    public T get(int index) {
        return function.apply(fromList.get(index));
    }

    @Override
    public boolean isEmpty() {
        return fromList.isEmpty();
    }

    @Override
    public T remove(int index) {
        return function.apply(fromList.remove(index));
    }

    @Override
    public int size() {
        return fromList.size();
    }

    @SuppressWarnings("unchecked")
    @Override
    public ListIterator<T> listIterator(int index) {
        return new MappingListIterator2(this, fromList.listIterator(index));
    }
}
