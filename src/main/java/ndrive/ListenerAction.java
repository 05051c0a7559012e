/*
 * Kind-number dispatch consumer. Kind 2 (details screen): the place shown is reported to the
 * tagging service as an opened place (NavigationListener.removeItem, which the ads POI tagger
 * sends as a "detailsPage" impression). Kind 3 (AdEventListenerSet, ads copy) is not written.
 */
package ndrive;

public final class ListenerAction implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public ListenerAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        ((NavigationListener) target).removeItem((GeoPoint2) value);
    }
}
