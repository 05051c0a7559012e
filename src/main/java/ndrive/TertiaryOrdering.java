/*
 * Third key of the quick-search result order (MiscUtils.createComparator): the nearest first;
 * results without a distance come after those with one.
 */
package ndrive;

import java.util.Comparator;

public final class TertiaryOrdering implements Comparator<GeoPoint2> {
    public static final TertiaryOrdering INSTANCE = new TertiaryOrdering();

    @Override
    public int compare(GeoPoint2 first, GeoPoint2 second) {
        Float a = first.getDistance();
        Float b = second.getDistance();
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : 1) : -1;
        }
        return Float.compare(a, b);
    }
}
