/*
 * Last step of ChainedLoader.load: the item's details from the loader's aggregated search source.
 */
package ndrive;

public final class SecondChanceStep implements ChainedLoader.LoaderStep {
    public final ChainedLoader loader;

    public SecondChanceStep(ChainedLoader loader) {
        this.loader = loader;
    }

    @Override
    public Observable<GeoPoint2> load(GeoPoint2 item) {
        return loader.options.loadDetails(item).toObservable();
    }
}
