/*
 * Orders SlidingPercentile samples by ascending value through the shared INSTANCE.
 */
package ndrive;

import java.util.Comparator;

public final class ByValueComparator implements Comparator {
    public static final ByValueComparator INSTANCE = new ByValueComparator();

    @Override
    public final int compare(Object object, Object other) {
        return Float.compare(((SlidingPercentile.Sample) object).value, ((SlidingPercentile.Sample) other).value);
    }
}
