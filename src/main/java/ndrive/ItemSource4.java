/*
 * Loads a stream of image targets, starting from a given image target.
 */
package ndrive;

public interface ItemSource4 {
    Observable<GeoPoint2> load(GeoPoint2 imageTarget);

    /** The POI categories under parent, or the main map categories when parent is null. */
    Observable2<?> getPoiCategories(CorPoiCategory parent);

    /**
     * What ChainedLoader, which inherits this name (not the suspending ndrive.ItemHandler), needs
     * of each handler it indexes: the provider it serves, the original behind a linked item of
     * that provider, and an item's details.
     */
    public interface ItemHandler {
        ScheduleProvider getProviderId();

        io.reactivex.rxjava3.core.Flowable<? extends GeoPoint2> enrich(LinkedItem item);

        Observable2<GeoPoint2> fetch(GeoPoint2 item);
    }
}
