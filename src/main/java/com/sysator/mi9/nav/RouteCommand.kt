/*
 * A navigation command that DriveSessionManager.processAction turns into a route task.
 */
package com.sysator.mi9.nav

import com.sysator.mi9.routing.command.types.base.NavCommand

abstract class RouteCommand : NavCommand()
