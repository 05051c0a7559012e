/*
 * Sequential-access view of a list whose elements are passed through function on every read.
 * Nothing is copied: the view follows changes to fromList, and iteration goes through
 * MappingListIterator, which reads function from this list.
 */
package ndrive;

import com.google.common.base.Function;

import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

public final class TransformedList<F, T> extends AbstractSequentialList<T> {
    public final List<F> fromList;
    public final Function<? super F, ? extends T> function;

    public TransformedList(List<F> fromList, Function<? super F, ? extends T> function) {
        this.fromList = Objects.requireNonNull(fromList);
        this.function = Objects.requireNonNull(function);
    }

    @Override
    public void clear() {
        fromList.clear();
    }

    @Override
    public int size() {
        return fromList.size();
    }

    @SuppressWarnings("unchecked")
    @Override
    public ListIterator<T> listIterator(int index) {
        return new MappingListIterator(this, fromList.listIterator(index));
    }
}
