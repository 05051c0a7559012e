/*
 * What DriveSessionManager.guardedRun hands its callbacks for the process it runs in:
 * KartaProcessSignal in the map process (":ndrive_karta"), ForeignProcessSignal in a process that
 * is neither the map process nor the main one.
 */
package ndrive

object KartaProcessSignal

object ForeignProcessSignal
