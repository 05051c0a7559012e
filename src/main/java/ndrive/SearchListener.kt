/*
 * Receives a stream of route hazard lists and can be switched on or off.
 */
package ndrive

interface SearchListener {
    fun bindHazards(hazards: Observable2<List<RouteHazard>>)

    fun setEnabled(enabled: Boolean)

    /** Run once by the boot sequence (InitTask). guess: what it starts is not in the first commit. */
    fun init(): Unit = throw UnsupportedOperationException("safety cameras database start-up: not in the first commit")
}
