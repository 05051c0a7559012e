/*
 * A route command to a place given as text; DriveSessionManager runs it as a TextRouteTask.
 */
package com.sysator.mi9.routing.command

import com.sysator.mi9.nav.RouteCommand

class TextRouteCommand(val text: String) : RouteCommand()
