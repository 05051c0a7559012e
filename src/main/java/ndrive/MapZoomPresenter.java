/*
 * A presenter holding the map view whose zoom level UiActionConsumer kind 0 sets. That kind's
 * target was named MapPresenter2, which here is the heading presenter (no map view); no caller
 * builds kind 0, so only this field exists.
 */
package ndrive;

public abstract class MapZoomPresenter {
    public MapViewController mapView;
}
