/*
 * The name NativeMapBridge builds the map's POI layer by (getCurrentLocation): PoiLayerImpl, the
 * engine object "PoisLayer" under the map.
 */
package ndrive

typealias LocationSourceImpl = PoiLayerImpl
