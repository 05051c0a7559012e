/*
 * Orders SlidingPercentile samples by ascending index through the shared INSTANCE.
 */
package ndrive;

import java.util.Comparator;

public final class ByFieldComparator implements Comparator {
    public static final ByFieldComparator INSTANCE = new ByFieldComparator();

    @Override
    public final int compare(Object object, Object other) {
        int n = SlidingPercentile.SORT_BY_INDEX;
        // Subtraction gives the sign of the order: indexes 3 and 7 give -4, so 3 sorts first.
        return ((SlidingPercentile.Sample)object).index - ((SlidingPercentile.Sample)other).index;
    }
}
