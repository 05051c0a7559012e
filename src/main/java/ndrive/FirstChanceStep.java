/*
 * Third step of ChainedLoader.load: the item's details from the loader's base search service,
 * whichever provider the item came from.
 */
package ndrive;

public final class FirstChanceStep implements ChainedLoader.LoaderStep {
    public final ChainedLoader loader;

    public FirstChanceStep(ChainedLoader loader) {
        this.loader = loader;
    }

    @Override
    public Observable<GeoPoint2> load(GeoPoint2 item) {
        return Observables.from(loader.baseConfig.fetch(item));
    }
}
