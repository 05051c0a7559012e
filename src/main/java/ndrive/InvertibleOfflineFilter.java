/*
 * Tests map items: when inverted is true every item passes, otherwise only items that are not
 * offline pass.
 */
package ndrive;

public final class InvertibleOfflineFilter implements ItemPredicate {
    public final boolean inverted;

    @Override
    public final boolean test(Object obj) {
        boolean inverted = this.inverted;
        MapItem item = (MapItem)obj;
        return inverted || !item.isOffline();
    }

    public InvertibleOfflineFilter(boolean inverted) {
        this.inverted = inverted;
    }
}
