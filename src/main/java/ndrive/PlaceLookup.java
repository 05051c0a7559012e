/*
 * Kind-number dispatch over a loader chain's steps. Kind 1 (ChainedLoader.loadOriginal): once the
 * linked item's provider has looked its original up again (the lookup's value arrives mapped to
 * Unit by MappingFunction3.SPEED_LIMIT, so it is not used), the linked item is loaded from its own
 * handler, as ChainedLoader.loadFromHandler loads any item.
 */
package ndrive;

public final class PlaceLookup implements Mapper<Object, Observable<?>> {
    public final Object target;
    public final Object arg;
    public final int kind;

    public PlaceLookup(Object target, Object arg, int kind) {
        this.target = target;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public Observable<?> apply(Object ignored) {
        ChainedLoader loader = (ChainedLoader) target;
        return loader.loadFromHandler((LinkedItem) arg);
    }
}
