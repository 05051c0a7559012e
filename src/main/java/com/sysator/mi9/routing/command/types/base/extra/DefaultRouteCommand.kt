/*
 * A route command without parameters; DriveSessionManager runs it as a DefaultRouteTask.
 */
package com.sysator.mi9.routing.command.types.base.extra

import com.sysator.mi9.nav.RouteCommand

class DefaultRouteCommand : RouteCommand()
