/*
 * First key of the quick-search result order (MiscUtils.createComparator): the result's kind, in
 * PlaceType order, the order of the quick search list's sections.
 */
package ndrive;

import java.util.Comparator;

public final class PrimaryOrdering implements Comparator<GeoPoint2> {
    public static final PrimaryOrdering INSTANCE = new PrimaryOrdering();

    @Override
    public int compare(GeoPoint2 first, GeoPoint2 second) {
        return Integer.compare(first.getType().ordinal(), second.getType().ordinal());
    }
}
