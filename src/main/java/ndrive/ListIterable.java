/*
 * Lets a List be handed on where only an Iterable is taken; iterates the list itself.
 */
package ndrive;

import java.util.Iterator;
import java.util.List;

public final class ListIterable<T> implements Iterable<T> {
    private final List<T> list;

    public ListIterable(List<T> list) {
        this.list = list;
    }

    @Override
    public Iterator<T> iterator() {
        return list.iterator();
    }
}
