/*
 * Switch for the map's traffic layer (TrafficLayerOptions sends it to the native map); true when
 * the native side accepted the change.
 */
package ndrive

// The map's traffic layer is what NavigationMapView.getMapState gives, and MapPresenter hands it
// out as the map's projection (MapView2.getProjection).
interface TrafficLayerControl : MapProjection {
    fun setVisible(visible: Boolean): Boolean
}
