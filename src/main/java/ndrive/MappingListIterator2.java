/*
 * List iterator that returns each element of the wrapped iterator after passing it through the
 * owning list's mapping function.
 */
package ndrive;

import java.util.ListIterator;

public final class MappingListIterator2 extends ConvertingListIterator {
    public final TransformingList mapper;

    public MappingListIterator2(TransformingList list, ListIterator listIterator) {
        super(listIterator);
        this.mapper = list;
    }

    @Override
    public final Object convert(Object obj) {
        // The mapping runs on every access, so returned values are recomputed and not cached.
        return this.mapper.function.apply(obj);
    }
}
