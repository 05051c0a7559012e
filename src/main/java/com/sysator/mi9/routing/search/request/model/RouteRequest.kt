/*
 * The route finder's name for the app's route request (ndrive.RouteRequest).
 */
package com.sysator.mi9.routing.search.request.model

typealias RouteRequest = ndrive.RouteRequest
