/*
 * A service that is brought up to date on demand: refresh (re)subscribes it to its sources. The
 * route export (ScreenBinder) is one; the boot service keeps it as mapLayerStore.
 */
package ndrive

interface Refreshable {
    fun refresh()
}
