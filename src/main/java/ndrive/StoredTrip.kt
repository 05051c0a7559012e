/*
 * The roadbook of a trip as the map engine keeps it: an engine object that TripStore.lookup
 * creates for a roadbook id.
 */
package ndrive

interface StoredTrip : EventListener {
    /** The roadbook's entries, in route order, read with the navigation monitor. */
    fun getEntries(monitor: NavigationCallbacks): Observable2<RoadbookEntry>
}
