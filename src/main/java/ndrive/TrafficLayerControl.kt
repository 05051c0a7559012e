/*
 * Switch for the map's traffic layer (TrafficLayerOptions sends it to the native map); true when
 * the native side accepted the change.
 */
package ndrive

interface TrafficLayerControl {
    fun setVisible(visible: Boolean): Boolean
}
