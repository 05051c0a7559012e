/*
 * Event listener that supplies a label and a map view per grid coordinate.
 */
package ndrive

interface TileSource : EventListener {
    fun getLabel(): String?
    fun getTile(x: Int, y: Int): NavigationMapView?
}
