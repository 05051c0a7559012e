/*
 * Component contract: test integer coordinates, and start a Task that yields PoisStats.
 */
package ndrive

import java.io.Serializable

interface PoiStatsProvider : EventListener, DisplayState {
    fun matches(latitude: Int, longitude: Int): Boolean
    fun start(): Observable2<List<PoiStatsProvider.PoisStats>>

    data class PoisStats(val id: String?, val info: String?, val time: Int?) : Serializable {
        // Leaves id and time null.
        constructor(info: String) : this(null, info, null)
    }
}
