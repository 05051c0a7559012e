/*
 * Stands in for the native map engine's streets and crossings (the "Search" target of libcor3, see
 * ndrive.SearchService) under Robolectric, for ShadowCor3Jni, beside PlacesEngine's places. It holds
 * a few streets of Lisbon's Chiado and the junctions where they meet, as data, and answers from the
 * request:
 *   - SetOutputFormat and UpdatePosition: keeps the street ("R") and crossing ("X") field names and
 *     the position, then hands the request on to PlacesEngine;
 *   - StartFullSearch whose record_types ask for streets: PlacesEngine's places, then the streets
 *     whose name holds the (non-empty) query, nearest first, at most the street group's limit;
 *   - Start whose record_types ask for crossings only (the details screen's crossings of a street,
 *     its id in "ids"): one crossing per junction on that street, named after the other street.
 * Results come as ["Add","R"|"X",[id, fields...]] calls on the finished reply, fields in the order
 * the app set them.
 */
package com.sysator.stubs.engine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import ndrive.DistanceUtils;
import ndrive.GeoPoint;
import ndrive.JsonArray;
import ndrive.JsonObjectWrapper;
import ndrive.Response;

public final class StreetsStandIn {
    /** id, name. */
    static final String[][] STREETS = {
            {"r1", "Rua Garrett"},
            {"r2", "Rua Serpa Pinto"},
            {"r3", "Rua Ivens"},
            {"r4", "Rua Nova do Almada"},
    };
    /** Where streets meet: latitude, longitude, then the ids of the streets meeting there. */
    static final String[][] JUNCTIONS = {
            {"38.7107", "-9.1417", "r1", "r2"},
            {"38.7111", "-9.1405", "r1", "r3"},
            {"38.7114", "-9.1396", "r1", "r4"},
            {"38.7122", "-9.1399", "r3", "r4"},
    };

    private static final Map<String, List<String>> formats = new HashMap<>();
    private static volatile GeoPoint position;

    private StreetsStandIn() {
    }

    /** Whether this stand-in takes the request (it hands the ones it only watches on to PlacesEngine). */
    static boolean handles(String target, String op, JsonArray args) {
        if (!target.startsWith("Search.")) return false;
        if (op.equals("SetOutputFormat") || op.equals("UpdatePosition")) return true;
        String codes = codes(args);
        return (op.equals("StartFullSearch") && codes.contains("R")) || (op.equals("Start") && codes.equals("X"));
    }

    static synchronized String answer(String seq, String target, String op, JsonArray args) {
        if (op.equals("SetOutputFormat")) {
            JsonObjectWrapper byKind = DistanceUtils.asObject(args.getValue(0));
            for (Map.Entry<String, Object> kind : byKind.getValues().entrySet()) {
                List<String> fields = new ArrayList<>();
                for (Object field : DistanceUtils.asArray(kind.getValue())) fields.add(String.valueOf(field));
                formats.put(kind.getKey(), fields);
            }
            return PlacesEngine.answer(seq, target, op, args);
        }
        if (op.equals("UpdatePosition")) {
            JsonArray point = DistanceUtils.asArray(args.getValue(0));
            position = args.getValue(0) instanceof GeoPoint || point == null || point.size() != 3 ? (GeoPoint) args.getValue(0)
                    : new GeoPoint(DistanceUtils.toFloat(point.getValue(1)), DistanceUtils.toFloat(point.getValue(2)));
            return PlacesEngine.answer(seq, target, op, args);
        }
        GeoPoint from = position != null ? position : new GeoPoint(38.7223f, -9.1393f);
        JsonObjectWrapper filters = DistanceUtils.asObject(args.getValue(1));
        List<Object> calls = new ArrayList<>();
        StringBuilder reply;
        if (op.equals("Start")) { // the crossings of the streets in "ids"
            reply = new StringBuilder(Response.SUCCESS);
            for (Object street : filters.getArray("ids")) {
                for (String[] junction : JUNCTIONS) {
                    List<String> meeting = Arrays.asList(junction).subList(2, junction.length);
                    if (!meeting.contains(String.valueOf(street))) continue;
                    for (String other : meeting) {
                        if (!other.equals(String.valueOf(street))) calls.add(crossing(junction, String.valueOf(street), other, from));
                    }
                }
            }
        } else { // a text search: the engine's places, then the streets whose name holds the query
            reply = new StringBuilder(PlacesEngine.answer(op, args));
            String query = args.getString(0) == null ? "" : args.getString(0).toLowerCase(Locale.ROOT).trim();
            List<String[]> found = new ArrayList<>();
            for (String[] street : STREETS) {
                if (!query.isEmpty() && street[1].toLowerCase(Locale.ROOT).contains(query)) found.add(street);
            }
            found.sort((a, b) -> Double.compare(metres(from, middle(a[0])), metres(from, middle(b[0]))));
            for (String[] street : found.subList(0, Math.min(limit(filters, "R"), found.size()))) calls.add(street(street, from));
        }
        for (Object call : calls) {
            reply.append(reply.length() == Response.SUCCESS.length() ? " " : ",");
            DistanceUtils.appendValue(call, reply);
        }
        return seq + "," + reply;
    }

    /** The kind codes of the request's record_types, joined. */
    private static String codes(JsonArray args) {
        JsonObjectWrapper filters = args.size() > 1 ? DistanceUtils.asObject(args.getValue(1)) : null;
        JsonArray groups = filters == null ? null : filters.getArray("record_types");
        StringBuilder codes = new StringBuilder();
        for (Object group : groups == null ? new JsonArray(new ArrayList<>()) : groups) codes.append(DistanceUtils.asArray(group).getString(0));
        return codes.toString();
    }

    /** The limit of the record_types group holding the code. */
    private static int limit(JsonObjectWrapper filters, String code) {
        for (Object group : filters.getArray("record_types")) {
            JsonArray entry = DistanceUtils.asArray(group);
            if (entry.getString(0).contains(code)) return entry.getLong(1).intValue();
        }
        return 0;
    }

    private static List<Object> street(String[] street, GeoPoint from) {
        GeoPoint point = middle(street[0]);
        return record("R", street[0], street[1], point, from, street[1] + ", Lisboa", street[0]);
    }

    private static List<Object> crossing(String[] junction, String street, String other, GeoPoint from) {
        GeoPoint point = new GeoPoint(Float.parseFloat(junction[0]), Float.parseFloat(junction[1]));
        return record("X", "x" + street + other, name(other), point, from, name(street) + " / " + name(other) + ", Lisboa", street);
    }

    /** One Add call: the id, then the fields the app asked this kind to carry. */
    private static List<Object> record(String kind, String id, String name, GeoPoint point, GeoPoint from, String address, String streetId) {
        List<Object> values = new ArrayList<>();
        values.add(id);
        for (String field : formats.getOrDefault(kind, new ArrayList<>())) {
            switch (field) {
                case "primary_name": values.add(name); break;
                case "rank": values.add(1L); break;
                case "point": values.add(point); break;
                case "distance": values.add((int) Math.round(metres(from, point))); break;
                case "area_id": values.add("lisboa"); break;
                case "area_address": values.add(Arrays.asList("Lisboa", "Portugal")); break;
                case "formatted_address": values.add(address + ", Portugal"); break;
                case "formatted_address_without_postalcode_and_country": values.add(address); break;
                case "formated_area_address":
                case "formatted_area_address_postalcode": values.add("Lisboa, Portugal"); break;
                case "formatted_area_address_without_country": values.add("Lisboa"); break;
                case "have_house_numbers": values.add(false); break;
                case "street_id": values.add(streetId); break;
                default: values.add(null); break;
            }
        }
        return Arrays.asList("Add", kind, values);
    }

    private static String name(String id) {
        for (String[] street : STREETS) if (street[0].equals(id)) return street[1];
        return id;
    }

    /** The middle of a street: the mean of its junctions. */
    private static GeoPoint middle(String id) {
        double lat = 0, lon = 0;
        int n = 0;
        for (String[] junction : JUNCTIONS) {
            if (Arrays.asList(junction).subList(2, junction.length).contains(id)) {
                lat += Double.parseDouble(junction[0]);
                lon += Double.parseDouble(junction[1]);
                n++;
            }
        }
        return new GeoPoint((float) (lat / n), (float) (lon / n));
    }

    private static double metres(GeoPoint from, GeoPoint to) {
        return PlacesEngine.distance(from, new String[]{null, null, null, null, null, null, String.valueOf(to.getLatitude()), String.valueOf(to.getLongitude())});
    }
}
