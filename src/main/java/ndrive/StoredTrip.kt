/*
 * The roadbook of a trip as the map engine keeps it: an engine object that TripStore.lookup
 * creates for a roadbook id.
 */
package ndrive

interface StoredTrip : EventListener
