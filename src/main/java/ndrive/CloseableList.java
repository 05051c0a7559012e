/*
 * Random-access list that can be closed, reports whether it is closed, and yields a sub-list
 * starting at an index.
 */
package ndrive;

import java.util.List;
import java.util.RandomAccess;

public interface CloseableList<E> extends List<E>, RandomAccess {
    void close();

    boolean isClosed();

    CloseableList<E> subListFrom(int i);
}
