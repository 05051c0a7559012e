/*
 * The name NativeMapBridge gives the map's POI layer (getCurrentLocation): RouteStyleStore, which
 * PoiLayerImpl implements.
 */
package ndrive

typealias NativeLocationSource = RouteStyleStore
