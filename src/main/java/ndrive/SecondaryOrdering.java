/*
 * Second key of the quick-search result order (MiscUtils.createComparator): the user's own
 * favourites (home, work or an ordinary favourite) before other results.
 */
package ndrive;

import java.util.Comparator;

public final class SecondaryOrdering implements Comparator<GeoPoint2> {
    public static final SecondaryOrdering INSTANCE = new SecondaryOrdering();

    @Override
    public int compare(GeoPoint2 first, GeoPoint2 second) {
        return Boolean.compare(second.getFavoriteType() != 1, first.getFavoriteType() != 1);
    }
}
