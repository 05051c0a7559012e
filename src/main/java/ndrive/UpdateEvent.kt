/*
 * A map update event that MapUpdateCollector forwards to an UpdateScope's collector; callers use
 * no member of it.
 */
package ndrive

interface UpdateEvent
