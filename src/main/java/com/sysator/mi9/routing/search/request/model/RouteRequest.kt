/*
 * The route finder's name for the command it runs: processRouteFinder hands it to
 * DriveSessionManager.processAction, which takes a NavCommand. guess: the route finder's request is
 * the mi9 route command (NavCommand), the only thing processAction runs.
 */
package com.sysator.mi9.routing.search.request.model

typealias RouteRequest = com.sysator.mi9.routing.command.types.base.NavCommand
