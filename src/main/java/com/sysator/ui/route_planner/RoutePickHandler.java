/*
 * The phone route planner's map tap callback. It holds the fragment so that a route title picked
 * on the map (TapResultConsumer kind 6) selects that route's page in the alternatives pager, as
 * the automotive planner's RouteSelectionHandler does.
 */
package com.sysator.ui.route_planner;

public abstract class RoutePickHandler implements GestureTouchHandler.GestureCallback {
    public final RoutePlannerFragment fragment;

    public RoutePickHandler(RoutePlannerFragment fragment) {
        this.fragment = fragment;
    }
}
