/*
 * Kind-number dispatch over a loader chain's steps. Kind 1 (ChainedLoader.loadOriginal): once the
 * linked item's provider has looked its original up again (the lookup's value arrives mapped to
 * Unit by MappingFunction3.SPEED_LIMIT, so it is not used), the linked item is loaded from its own
 * handler, as ChainedLoader.loadFromHandler loads any item. Kind 4 (the details screen's share):
 * the place's share link becomes the text shared, the place's display name over the link (guess).
 */
package ndrive;

public final class PlaceLookup implements Mapper<Object, Object> {
    public final Object target;
    public final Object arg;
    public final int kind;

    public PlaceLookup(Object target, Object arg, int kind) {
        this.target = target;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public Object apply(Object ignored) {
        if (kind == 4) {
            return ((com.sysator.ui.details.DetailsPresenter) target).getDisplayName((GeoPoint2) arg) + "\n" + ignored;
        }
        ChainedLoader loader = (ChainedLoader) target;
        return loader.loadFromHandler((LinkedItem) arg);
    }
}
