/*
 * Stands in for the native map engine's navigation monitor following a navigated route from the
 * device's positions (real navigation, not the demo) under Robolectric; ShadowCor3Jni hands it the
 * monitor's NavigateItinerary, StopItineraryNavigation and UpdateToLocation requests. NavigateItinerary
 * keeps the itinerary that is navigated, StopItineraryNavigation drops it. Each position
 * (UpdateToLocation, first argument: the fix's parameters, the position first) is placed on the
 * nearest of the itinerary's straight legs (RoutingStandIn), and the monitor's open route observers
 * get the route state there, in the demo's form: the next instruction (the end of that leg:
 * CHECKPOINT at a stop, TURN_RIGHT at an alternative's bend, DESTINATION at the end), the street there (as the demo's: none
 * when no street lies near), the distance and time to it and to the next
 * stop or the end (at the speed the itinerary was calculated at), the distance
 * travelled along the route; within RoutingStandIn.MIN_LEG metres of the end, the arrival
 * (distance 0). Without a navigated itinerary the observers get only that the GPS signal is there, in the map's country.
 * Every state also gives the device's speed, as the fix handed it over (its eighth parameter).
 * Replies are in the engine's reply format (ndrive.Response).
 */
package com.sysator.stubs.engine;

import java.util.Collections;
import java.util.List;

import ndrive.GeoPoint;
import ndrive.JsonArray;
import ndrive.JsonObjectWrapper;
import ndrive.Response;

final class NavigationStandIn {
    static final String NAVIGATE = RoutingStandIn.MONITOR + ".NavigateItinerary";
    static final String STOP = RoutingStandIn.MONITOR + ".StopItineraryNavigation";
    static final String POSITION = RoutingStandIn.MONITOR + ".UpdateToLocation";

    /** The path of the itinerary being navigated; null when none is. */
    private static volatile String itinerary;
    /** Whether a position has come (the GPS signal is there). */
    static volatile boolean located;

    private NavigationStandIn() {
    }

    /** Whether this request ("<path>.<Op> args", without its sequence number) is one this stand-in answers. */
    static boolean handles(String call) {
        String target = call.split(" ", 2)[0];
        return target.equals(NAVIGATE) || target.equals(STOP) || target.equals(POSITION);
    }

    /** The reply lines to one request (null: none). */
    static String answer(String seq, String call) {
        String[] parts = call.split(" ", 2);
        JsonArray args = new Response("0,kErrNone " + (parts.length > 1 ? parts[1] : "")).getBody();
        if (parts[0].equals(NAVIGATE)) {
            itinerary = args.getString(0);
            return seq + ",kErrNone";
        }
        if (parts[0].equals(STOP)) {
            itinerary = null;
            return seq + ",kErrNone";
        }
        JsonArray fix = args.getArray(0);
        List<GeoPoint> points = itinerary == null ? null : RoutingStandIn.waypoints(itinerary);
        GeoPoint at = fix == null ? null : new JsonObjectWrapper(Collections.singletonMap("at", fix.getValue(0))).getCoordinate("at");
        located |= at != null;
        if (at == null || RoutingStandIn.observers().isEmpty()) {
            return null;
        }
        StringBuilder replies = new StringBuilder();
        String state = points == null || points.size() < 2 ? "{gps_signal_lost:false,country_code:\"" + RoutingStandIn.COUNTRY + "\"}" : stateAt(points, at);
        // The device's speed as the fix gave it (its eighth parameter, metres per second).
        state = String.format(java.util.Locale.ROOT, "{speed:%.2f,", Double.parseDouble(String.valueOf(fix.getValue(7)))) + state.substring(1);
        for (String observer : RoutingStandIn.observers()) {
            replies.append(replies.length() == 0 ? "" : "\n").append(observer).append(",Event ").append(state);
        }
        return replies.toString();
    }

    /** The route state at this position: on the nearest leg (the later one of two as near). */
    private static String stateAt(List<GeoPoint> points, GeoPoint at) {
        int leg = 1;
        double along = 0;
        double nearest = Double.MAX_VALUE;
        for (int i = 1; i < points.size(); i++) {
            GeoPoint a = points.get(i - 1);
            GeoPoint b = points.get(i);
            // Metres east and north of the leg's start, on the plane that touches the sphere there.
            double scale = Math.toRadians(6371000);
            double cos = Math.cos(Math.toRadians(a.getLatitude()));
            double bx = (b.getLongitude() - a.getLongitude()) * cos * scale;
            double by = (b.getLatitude() - a.getLatitude()) * scale;
            double px = (at.getLongitude() - a.getLongitude()) * cos * scale;
            double py = (at.getLatitude() - a.getLatitude()) * scale;
            double t = Math.max(0, Math.min(1, (px * bx + py * by) / (bx * bx + by * by)));
            double off = Math.hypot(px - t * bx, py - t * by);
            if (off <= nearest) {
                nearest = off;
                leg = i;
                along = t * RoutingStandIn.metres(a, b);
            }
        }
        double before = 0;
        for (int i = 1; i < leg; i++) {
            before += RoutingStandIn.metres(points.get(i - 1), points.get(i));
        }
        double left = RoutingStandIn.metres(points.get(leg - 1), points.get(leg)) - along;
        boolean last = leg == points.size() - 1;
        if (last && left < RoutingStandIn.MIN_LEG) {
            return RoutingStandIn.state(points.size(), "DESTINATION", points.get(leg), points.get(leg), 0, 0, before + along + left, RoutingStandIn.speed(itinerary));
        }
        return RoutingStandIn.state(leg, RoutingStandIn.instruction(points, leg), at, points.get(leg), left, RoutingStandIn.toCheckpoint(points, leg, left), before + along, RoutingStandIn.speed(itinerary));
    }
}
