/*
 * Stands in for the native map engine's routing module (the "Routing" object behind Cor3Jni) under
 * Robolectric; ShadowCor3Jni hands it every request on a Routing path. It keeps each itinerary's
 * waypoints (CreateItinerary, AddWaypoint, RemoveWaypoint, Clear) and each profile's means of
 * transport (CreateProfile), and answers Calculate with the route computed from the waypoints: one
 * straight leg between each two points in order, its length on the sphere, its time at a steady
 * speed (walking or driving), their totals, the name of the street nearest the route's middle
 * (AddressEngine's; none when no street lies near), and as many alternatives as asked for.
 * InitFromItineraryAlternative makes an itinerary the asked alternative of another and answers its
 * calculation: alternative i runs from the same start through a point beside its first leg's middle,
 * i fifths of that leg aside (so longer), on to the same points. A leg shorter than MIN_LEG metres is
 * refused as the engine does (kErrRoutingEndpointsTooClose), and an itinerary with fewer than two
 * points with kErrRoutingNoRouteCalculated. A roadbook's GetEntries is answered from its itinerary's legs (roadbook).
 * Other routing requests get a bare kErrNone.
 * It also plays the navigation monitor's demo drive: the monitor's route observer (route.Start)
 * stays open (its first state: the GPS signal lost while no position has come, NavigationStandIn), and DemonstrateItinerary plays the drive along the itinerary's legs on it at once:
 * at the start of each leg its next instruction (CHECKPOINT at a stop, TURN_RIGHT at an alternative's bend, DESTINATION at the end;
 * numbered in route_instruction_id) with the distance and time to it and to the next stop or the end (at the speed the itinerary was calculated at), the street at its
 * point (destination_street_info: the nearest street, AddressEngine's, as the roadbook names it; an empty list when none lies near, so a street shown before does not stay),
 * the country (COUNTRY), the road's legal speed limit (the driving speed), then the arrival (distance 0). route.Stop ends the observer.
 * NavigationStandIn plays the same states for real navigation, from the device's positions.
 * Replies are in the engine's reply format (ndrive.Response).
 */
package com.sysator.stubs.engine;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import ndrive.GeoPoint;
import ndrive.JsonArray;
import ndrive.JsonObjectWrapper;

final class RoutingStandIn {
    static final String ROUTING = "Routing";
    static final String MONITOR = "Navigation.monitor";
    static final String ROUTE_OBSERVER = MONITOR + ".route";
    /** Legs shorter than this many metres are refused. */
    static final double MIN_LEG = 10;
    static final double CAR_SPEED = 50 / 3.6;
    static final double WALK_SPEED = 5 / 3.6;
    /**
     * The country of the stand-in's map (Lisbon's streets and places): Portugal. guess: the app keeps the three
     * characters after the code's first (MonitoringPresenter), and the store's countries are numeric ids, so it is
     * Portugal's numeric ISO 3166 code, 620, after a letter.
     */
    static final String COUNTRY = "C620";

    /** The waypoints of each itinerary (by path), in the order they were added. */
    private static final Map<String, Map<String, GeoPoint>> ITINERARIES = new ConcurrentHashMap<>();
    /** The means of transport of each profile (by path). */
    private static final Map<String, String> PROFILES = new ConcurrentHashMap<>();
    /** The speed each itinerary (by path) was last calculated at. */
    private static final Map<String, Double> SPEEDS = new ConcurrentHashMap<>();
    /** The request numbers of the route observers that are open. */
    private static final Set<String> OBSERVERS = ConcurrentHashMap.newKeySet();
    /** The points alternatives bend at beside their first leg (no stops). */
    private static final Set<GeoPoint> BENDS = ConcurrentHashMap.newKeySet();

    private RoutingStandIn() {
    }

    /** Whether this request (path and op) is one this stand-in answers. */
    static boolean handles(String target) {
        return target.startsWith(ROUTING + ".") || target.equals(ROUTE_OBSERVER + ".Start")
                || target.equals(ROUTE_OBSERVER + ".Stop") || target.equals(MONITOR + ".DemonstrateItinerary");
    }

    /** The reply lines to one request (null: none yet): target is the object's path without the op. */
    static String answer(String seq, String target, String op, JsonArray args) {
        String ok = seq + ",kErrNone";
        String id = args.getString(0);
        if (target.equals(ROUTE_OBSERVER)) {
            if (op.equals("Start")) {
                OBSERVERS.add(seq);
                return NavigationStandIn.located ? null : seq + ",Event {gps_signal_lost:true}";
            }
            StringBuilder replies = new StringBuilder(ok);
            for (String observer : OBSERVERS) {
                replies.append('\n').append(observer).append(",kErrNone");
            }
            OBSERVERS.clear();
            return replies.toString();
        }
        if (target.equals(MONITOR)) {
            JsonObjectWrapper demo = objectAt(args, 0);
            Map<String, GeoPoint> points = demo == null ? null : ITINERARIES.get(String.valueOf(demo.getString("itinerary")));
            if (points == null || points.size() < 2) {
                return seq + ",kErrArgument";
            }
            StringBuilder replies = new StringBuilder(ok);
            for (String event : demoDrive(new ArrayList<>(points.values()), speed(String.valueOf(demo.getString("itinerary"))))) {
                for (String observer : OBSERVERS) {
                    replies.append('\n').append(observer).append(",Event ").append(event);
                }
            }
            return replies.toString();
        }
        switch (op) {
            case "CreateItinerary":
                ITINERARIES.put(target + "." + id, new LinkedHashMap<>());
                return ok;
            case "CreateProfile": {
                JsonObjectWrapper options = objectAt(args, 1);
                PROFILES.put(target + "." + id, options == null ? "" : String.valueOf(options.getString("transportation")));
                return ok;
            }
            case "AddWaypoint": {
                JsonObjectWrapper request = objectAt(args, 1);
                GeoPoint location = request == null ? null : request.getCoordinate("location");
                Map<String, GeoPoint> points = ITINERARIES.get(target);
                if (points == null || location == null) {
                    return seq + ",kErrArgument";
                }
                points.put(id, location);
                return ok;
            }
            case "RemoveWaypoint": {
                Map<String, GeoPoint> points = ITINERARIES.get(target);
                return points != null && points.remove(id) != null ? ok : seq + ",kErrArgument";
            }
            case "Clear": {
                Map<String, GeoPoint> points = ITINERARIES.get(target);
                if (points != null) {
                    points.clear();
                }
                return ok;
            }
            case "Calculate":
                return seq + "," + calculate(target, objectAt(args, 0));
            case "GetEntries":
                return seq + "," + roadbook(target.substring(0, target.lastIndexOf('.')));
            case "InitFromItineraryAlternative": {
                Map<String, GeoPoint> from = ITINERARIES.get(String.valueOf(args.getString(0)));
                Map<String, GeoPoint> points = ITINERARIES.get(target);
                Integer alternative = args.getInteger(1);
                if (from == null || from.size() < 2 || points == null || alternative == null) {
                    return seq + ",kErrArgument";
                }
                List<GeoPoint> route = new ArrayList<>(from.values());
                GeoPoint a = route.get(0), b = route.get(1);
                double cos = Math.cos(Math.toRadians(a.getLatitude())), aside = alternative / 5.0;
                points.clear();
                for (Map.Entry<String, GeoPoint> point : from.entrySet()) {
                    points.put(point.getKey(), point.getValue());
                    if (points.size() == 1) { // left of the first leg, at its middle
                        GeoPoint bend = new GeoPoint((float) ((a.getLatitude() + b.getLatitude()) / 2 + aside * (b.getLongitude() - a.getLongitude()) * cos),
                                (float) ((a.getLongitude() + b.getLongitude()) / 2 - aside * (b.getLatitude() - a.getLatitude()) / cos));
                        BENDS.add(bend);
                        points.put("alternative", bend);
                    }
                }
                SPEEDS.put(target, speed(String.valueOf(args.getString(0))));
                return seq + "," + calculate(target, null);
            }
            default:
                return ok;
        }
    }

    private static JsonObjectWrapper objectAt(JsonArray args, int i) {
        Object value = args.getValue(i);
        return value instanceof JsonObjectWrapper ? (JsonObjectWrapper) value : null;
    }

    /** The status and result of a calculation of the itinerary at this path. */
    private static String calculate(String itinerary, JsonObjectWrapper options) {
        Map<String, GeoPoint> waypoints = ITINERARIES.get(itinerary);
        if (waypoints == null || waypoints.size() < 2) {
            return "kErrRoutingNoRouteCalculated";
        }
        String transportation = options == null ? null : PROFILES.get(options.getString("profile"));
        double speed = options == null ? speed(itinerary) : "pedestrian".equals(transportation) ? WALK_SPEED : CAR_SPEED;
        SPEEDS.put(itinerary, speed);
        StringBuilder legs = new StringBuilder();
        double totalDistance = 0;
        GeoPoint previous = null;
        for (GeoPoint point : waypoints.values()) {
            if (previous != null) {
                double distance = metres(previous, point);
                if (distance < MIN_LEG) {
                    return "kErrRoutingEndpointsTooClose";
                }
                totalDistance += distance;
                legs.append(legs.length() == 0 ? "" : ",").append(String.format(Locale.ROOT,
                        "{route_distance:%.1f,route_time:%.1f,route_tmc_delay_time:0.0}", distance, distance / speed));
            }
            previous = point;
        }
        Object[] street = AddressEngine.nearestStreet(middle(new ArrayList<>(waypoints.values()), totalDistance));
        Integer alternatives = options == null ? null : options.getInteger("alternatives");
        return String.format(Locale.ROOT, "kErrNone {itinerary_routes:[%s],total_distance:%.1f,total_time:%.1f,"
                        + "total_tmc_delay_time:0.0,num_alternatives:%d,num_routes:%d%s,tbt:[]}",
                legs, totalDistance, totalDistance / speed, alternatives == null ? 0 : alternatives, waypoints.size() - 1,
                street == null ? "" : ",itinerary_name:\"" + street[0] + "\"");
    }

    /** The point halfway along the legs between these points (total: their length). */
    private static GeoPoint middle(List<GeoPoint> points, double total) {
        double left = total / 2;
        for (int i = 1; i < points.size(); i++) {
            GeoPoint a = points.get(i - 1), b = points.get(i);
            double t = Math.min(1, left / metres(a, b));
            if (t < 1 || i == points.size() - 1) {
                return new GeoPoint((float) (a.getLatitude() + t * (b.getLatitude() - a.getLatitude())),
                        (float) (a.getLongitude() + t * (b.getLongitude() - a.getLongitude())));
            }
            left -= metres(a, b);
        }
        return points.get(0);
    }

    /**
     * The status and entries of the roadbook of the itinerary at this path: one entry a leg, in order, numbered as the
     * demo drive numbers its instructions: follow the road (FOLLOW_ROAD) for the leg's length and time, onto the street
     * nearest its end (AddressEngine), if any.
     */
    private static String roadbook(String itinerary) {
        List<GeoPoint> points = waypoints(itinerary);
        if (points == null || points.size() < 2) {
            return "kErrRoutingNoRouteCalculated";
        }
        StringBuilder entries = new StringBuilder("kErrNone ");
        for (int i = 1; i < points.size(); i++) {
            double leg = metres(points.get(i - 1), points.get(i));
            Object[] street = AddressEngine.nearestStreet(points.get(i));
            entries.append(i == 1 ? "" : ",").append(String.format(Locale.ROOT, "{route_instruction_id:\"%d\",route_instruction:FOLLOW_ROAD,"
                    + "distance:%.1f,time:%.1f,destination_street_name:%s}", i, leg, leg / speed(itinerary), street == null ? "null" : "\"" + street[0] + "\""));
        }
        return entries.toString();
    }

    /** The route observer's states along a demo drive over these points at this speed. */
    private static List<String> demoDrive(List<GeoPoint> points, double speed) {
        List<String> events = new ArrayList<>();
        double travelled = 0;
        for (int i = 1; i < points.size(); i++) {
            double leg = metres(points.get(i - 1), points.get(i));
            events.add(state(i, instruction(points, i), points.get(i - 1), points.get(i), leg, toCheckpoint(points, i, leg), travelled, speed));
            travelled += leg;
        }
        events.add(state(points.size(), "DESTINATION", points.get(points.size() - 1), points.get(points.size() - 1), 0, 0, travelled, speed));
        return events;
    }

    /** The instruction at the end of leg i: DESTINATION at the last point, a right turn at an alternative's bend, else CHECKPOINT (a stop). */
    static String instruction(List<GeoPoint> points, int i) {
        return i == points.size() - 1 ? "DESTINATION" : BENDS.contains(points.get(i)) ? "TURN_RIGHT" : "CHECKPOINT";
    }

    /** The distance to the next stop or the end: left to the end of leg i, then on past the bends. */
    static double toCheckpoint(List<GeoPoint> points, int i, double left) {
        for (; i < points.size() - 1 && BENDS.contains(points.get(i)); i++) {
            left += metres(points.get(i), points.get(i + 1));
        }
        return left;
    }

    /** One state at this speed; its instruction id is the number of the instruction along the drive, which is at the point next. */
    static String state(int id, String instruction, GeoPoint at, GeoPoint next, double toNext, double toCheckpoint, double travelled, double speed) {
        Object[] street = AddressEngine.nearestStreet(next);
        return String.format(Locale.ROOT, "{gps_signal_lost:false,country_code:\"" + COUNTRY + "\",route_instruction_id:\"%d\",route_instruction:%s,distance_to_instruction:%.1f,time_to_instruction:%.1f,"
                        + "distance_to_checkpoint:%.1f,time_to_checkpoint:%.1f,route_travelled_distance:%.1f,legal_speed_limit:%.1f,last_known_location:[C,%s,%s],destination_street_info:[%s]}",
                id, instruction, toNext, toNext / speed, toCheckpoint, toCheckpoint / speed, travelled, CAR_SPEED, at.getLatitude(), at.getLongitude(),
                street == null ? "" : "{name:\"" + street[0] + "\"}");
    }

    /** The speed the itinerary at this path was calculated at (driving until it is). */
    static double speed(String itinerary) {
        return SPEEDS.getOrDefault(itinerary, CAR_SPEED);
    }

    /** The waypoints of the itinerary at this path, in order (null: no such itinerary). */
    static List<GeoPoint> waypoints(String itinerary) {
        Map<String, GeoPoint> points = ITINERARIES.get(itinerary);
        return points == null ? null : new ArrayList<>(points.values());
    }

    /** The request numbers of the monitor's route observers that are open. */
    static Set<String> observers() {
        return OBSERVERS;
    }

    /** The great-circle distance in metres. */
    static double metres(GeoPoint a, GeoPoint b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
