/*
 * The route state of a successful route command: the details of the route found.
 */
package com.sysator.mi9.nav.engine.route.state

import java.io.Serializable

class RouteInfo(val details: Serializable) : Serializable
