/*
 * The entities sumAll hands to ItemSyncer.syncItems: the driving events it syncs (the only type
 * syncItems takes).
 */
package ndrive

typealias SyncEntity = DrivingEvent
