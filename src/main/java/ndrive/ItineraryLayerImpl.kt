/*
 * The name NativeMapBridge builds the itinerary layer by (createOverlay): MapViewCommand, the
 * engine object named after the layer under the map.
 */
package ndrive

internal typealias ItineraryLayerImpl = MapViewCommand
