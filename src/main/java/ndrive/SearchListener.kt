/*
 * Receives a stream of route hazard lists and can be switched on or off.
 */
package ndrive

interface SearchListener {
    fun bindHazards(hazards: Observable2<List<RouteHazard>>)

    fun setEnabled(enabled: Boolean)
}
