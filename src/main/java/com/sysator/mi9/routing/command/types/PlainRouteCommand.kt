/*
 * A route command without parameters; DriveSessionManager runs it as a PlainRouteTask.
 */
package com.sysator.mi9.routing.command.types

import com.sysator.mi9.nav.RouteCommand

class PlainRouteCommand : RouteCommand()
