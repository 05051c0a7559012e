/*
 * The quick search's view of where and how it may search places: whether local search is on, the
 * location the search is made around (null when none is known), and streams of the location's
 * availability and of the online mode, which emit on each change.
 */
package ndrive;

public interface PlacesRepository {
    boolean isLocalEnabled();

    GeoPoint3 getSearchContext();

    Observable<Boolean> availableLocationChanges();

    Observable<Boolean> onlineModeChanges();
}
