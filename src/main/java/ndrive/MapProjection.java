/*
 * What MapView2.getProjection hands out: the map's own state object, NavigationMapView.getMapState
 * (the map's traffic layer, TrafficLayerControl). No caller reads anything from it yet.
 */
package ndrive;

public interface MapProjection {
}
