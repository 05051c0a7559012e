/*
 * An overlay drawn on the map, made by NavigationMapView.createOverlay from a name, a texture, its
 * callbacks and any number of style options.
 */
package ndrive

interface MapOverlay : MapLayer {
    interface StyleOption
}
