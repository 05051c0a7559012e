/*
 * The name NativeMapBridge gives the trail layer it creates (buildRoute): a LineLayer.
 */
package ndrive

typealias TrailLayer = LineLayer
