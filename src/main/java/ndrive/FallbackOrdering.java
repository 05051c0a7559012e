/*
 * Last key of the quick-search result order (MiscUtils.createComparator): the name, alphabetically
 * and ignoring case; results without a name come last.
 */
package ndrive;

import java.util.Comparator;

public final class FallbackOrdering implements Comparator<GeoPoint2> {
    public static final FallbackOrdering INSTANCE = new FallbackOrdering();

    @Override
    public int compare(GeoPoint2 first, GeoPoint2 second) {
        String a = first.getName();
        String b = second.getName();
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : 1) : -1;
        }
        return a.compareToIgnoreCase(b);
    }
}
