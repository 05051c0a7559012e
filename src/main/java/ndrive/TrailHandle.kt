/*
 * Handle of a trail created on the Trails RPC channel (TrailService.getPoi), bound to the trail's
 * name; OfferTransform later hands it to the task that tears the trail down.
 */
package ndrive

interface TrailHandle : TrailEntry {
    /** Points the trail at its file (ActionDispatcher's trail migration, after the store update). */
    fun setFilePath(path: String)

    /** The trail's source a map line layer is built from. */
    fun getSource(): String
}
