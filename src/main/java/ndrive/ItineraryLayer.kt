/*
 * The name NativeMapBridge gives the itinerary layer it creates (createOverlay): MapViewApi, the
 * layer's FlyTo and Set calls.
 */
package ndrive

typealias ItineraryLayer = MapViewApi
