/*
 * A navigation command of the route finder protocol: a serializable screen request, handed to the
 * route service binder (RouteEventHandler.handleEvent) or carried in the "background" extra of a
 * broadcast to NavBroadcastReceiver; DriveSessionManager.processAction runs it in the map process.
 */
package com.sysator.mi9.routing.command.types.base

import com.sysator.mi9.screens.base.ConfigurableScreen

abstract class NavCommand : ConfigurableScreen() {
    // What the route service binder runs on its call thread; the service side of the commands is
    // not in the first commit, so the binder answers with a failed response.
    override fun invoke(): Any =
        throw UnsupportedOperationException("running a navigation command in the route service: not in the first commit")
}
