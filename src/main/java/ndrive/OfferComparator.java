/*
 * Orders the items list (FunctionDispatcher2 kind 10, ItemsPresenter) after its first entry: the
 * remaining LocatorItems by title.
 */
package ndrive;

import java.util.Comparator;

public final class OfferComparator implements Comparator<LocatorItem> {
    public static final OfferComparator COMPARATOR = new OfferComparator();

    @Override
    public int compare(LocatorItem a, LocatorItem b) {
        return a.title.compareTo(b.title);
    }
}
