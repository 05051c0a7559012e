/*
 * Comparator over a SortComparator function: each pair goes to the function and its boxed int
 * result is the comparison (RxJava 1's toSortedList wraps its sort function the same way).
 */
package ndrive;

import java.util.Comparator;

public final class FunctionComparator implements Comparator {
    public final SortComparator function;

    public FunctionComparator(SortComparator function) {
        this.function = function;
    }

    @Override
    public final int compare(Object first, Object second) {
        return (Integer) function.compare(first, second);
    }
}
