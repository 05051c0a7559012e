/*
 * A route command carrying its parameters as named values; DriveSessionManager turns them into a
 * MappedRouteTask's input (toRouteInput).
 * guess: the values are text under text keys.
 */
package com.sysator.mi9.routing.command.types.base

import com.sysator.mi9.nav.RouteCommand

class MappedRouteCommand(val source: HashMap<String, String>) : RouteCommand()
