/*
 * Hands the map process the main process's session id; a null id leaves the stored one as it is.
 */
package com.sysator.mi9.routing.command.types

import com.sysator.mi9.routing.command.types.base.NavCommand

class SessionIdCommand(val sessionId: String?) : NavCommand()
