/*
 * One entry of a trip as the map engine keeps it: an engine object that TripStore.find returns
 * for an id.
 */
package ndrive

interface TripEntry : EventListener
