/*
 * Starts a location sync (LocationSyncManager.startSync) in the process that runs it.
 */
package com.sysator.mi9.routing.command.types

import com.sysator.mi9.routing.command.types.base.NavCommand

object StartSyncCommand : NavCommand() {
    // One instance per process, also after deserialization, so the "StartSyncCommand ->" match holds.
    private fun readResolve(): Any = StartSyncCommand
}
