/*
 * The state observer StartBinder subscribes to its presenter's combined map mode and GPS fix: it
 * keeps the latest pair for the binder it is bound to. StartBinder names it StateObserver(this, 6)
 * (the name StateObserver is the listener interface elsewhere), so it imports this class under that name.
 */
package ndrive

import androidx.core.util.Pair

class StartStateObserver(@JvmField val binder: StartBinder, @JvmField val kind: Int) : Consumer<Pair<NavigationState.MapMode, GpsFix>> {
    /** The latest map mode and fix seen, null before both streams have emitted. */
    @Volatile
    var latest: Pair<NavigationState.MapMode, GpsFix>? = null
        private set

    override fun accept(t: Pair<NavigationState.MapMode, GpsFix>) {
        latest = t
    }
}
