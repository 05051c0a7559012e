/*
 * Handle to a layer added to the map view (addLayer gives it back to the caller); the map view
 * lists its layers and reports the current one.
 */
package ndrive

interface MapLayer
