/*
 * Loads a stream of image targets, starting from a given image target.
 */
package ndrive;

public interface ItemSource4 {
    Observable<GeoPoint2> load(GeoPoint2 imageTarget);

    /** The POI categories under parent, or the main map categories when parent is null. */
    Observable2<?> getPoiCategories(CorPoiCategory parent);
}
