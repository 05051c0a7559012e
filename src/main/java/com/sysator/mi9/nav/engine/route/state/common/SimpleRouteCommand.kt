/*
 * A route command without parameters; DriveSessionManager runs it as a SimpleRouteTask.
 */
package com.sysator.mi9.nav.engine.route.state.common

import com.sysator.mi9.nav.RouteCommand

class SimpleRouteCommand : RouteCommand()
