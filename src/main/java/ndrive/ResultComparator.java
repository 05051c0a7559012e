/*
 * Stateless comparator that casts both arguments to LocationPoint and defers to
 * ResultOrdering.COMPARATOR; arguments of any other type throw ClassCastException.
 */
package ndrive;

import java.util.Comparator;

public final class ResultComparator implements Comparator {
    public static final ResultComparator INSTANCE = new ResultComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        LocationPoint first = (LocationPoint) obj;
        LocationPoint second = (LocationPoint) obj2;
        return ResultOrdering.COMPARATOR.compare(first, second);
    }
}
