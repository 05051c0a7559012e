/*
 * Orders discover categories by their sort order, lowest first.
 */
package ndrive;

import java.util.Comparator;

public final class DiscoverDataComparator implements Comparator<DiscoverData> {
    public static final DiscoverDataComparator INSTANCE = new DiscoverDataComparator();

    @Override
    public int compare(DiscoverData first, DiscoverData second) {
        return Integer.compare(first.order, second.order);
    }
}
