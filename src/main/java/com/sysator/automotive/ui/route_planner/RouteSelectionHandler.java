/*
 * The route planner's map tap callback. It holds the fragment so that a route title picked on the
 * map (UiCallback kind 0) selects that route's page in the fragment's alternatives pager.
 */
package com.sysator.automotive.ui.route_planner;

import com.sysator.ui.route_planner.GestureTouchHandler;

public abstract class RouteSelectionHandler implements GestureTouchHandler.GestureCallback {
    public final AutomotiveRoutePlannerFragment fragment;

    public RouteSelectionHandler(AutomotiveRoutePlannerFragment fragment) {
        this.fragment = fragment;
    }
}
