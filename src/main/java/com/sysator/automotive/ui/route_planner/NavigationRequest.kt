/*
 * What a place picked on the next screen is for. RP_START: the route planner's starting point
 * (AutomotiveChangeStartingPointFragment). Only the value the screens pass is known.
 */
package com.sysator.automotive.ui.route_planner

enum class NavigationRequest {
    RP_START
}
