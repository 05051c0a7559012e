/*
 * Accumulator for scan over single items: returns a new list holding the items gathered so far
 * followed by the next one, so each emitted list is its own snapshot and the seed list is never
 * changed.
 */
package ndrive;

import java.util.ArrayList;
import java.util.List;

public final class ListAccumulator<T> implements Combiner {
    public static final ListAccumulator INSTANCE = new ListAccumulator();

    @Override
    public final Object combine(Object gathered, Object item) {
        List<T> next = new ArrayList<>((List<T>) gathered);
        next.add((T) item);
        return next;
    }
}
