/*
 * Stands in for the native map engine's reverse geocoding (Search.ReverseGeocoding, see
 * ndrive.SearchService.searchNearby) under Robolectric, for ShadowCor3Jni. It holds a few named
 * streets of Lisbon (each a straight stretch between two points) and the city they lie in, as
 * data, and answers a point, for each kind its record_type asks for: R (road) the nearest street
 * whose stretch passes within MAX_STREET metres of the point, A (area) and T (settlement) Lisboa
 * when the point lies within MAX_CITY metres of its centre. Each comes as one ["Add",kind,[id,
 * fields...]] call on the finished reply, with the fields the app set for that kind
 * (Search.SetOutputFormat, kept by PlacesEngine), in that order. A point far from them all gets a
 * bare kErrNone: no address there.
 */
package com.sysator.stubs.engine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ndrive.DistanceUtils;
import ndrive.GeoPoint;
import ndrive.JsonArray;
import ndrive.JsonObjectWrapper;
import ndrive.Response;

final class AddressEngine {
    static final double MAX_STREET = 500;
    static final double MAX_CITY = 10_000;
    static final GeoPoint CITY = new GeoPoint(38.7223f, -9.1393f);
    /** name, then the two ends of its stretch: latitude, longitude, latitude, longitude. */
    static final Object[][] STREETS = {
            {"Avenida da Liberdade", 38.7155, -9.1415, 38.7253, -9.1480},
            {"Avenida Fontes Pereira de Melo", 38.7253, -9.1500, 38.7349, -9.1455},
            {"Avenida da Republica", 38.7349, -9.1455, 38.7480, -9.1485},
            {"Avenida Almirante Reis", 38.7165, -9.1360, 38.7420, -9.1335},
            {"Rua Garrett", 38.7107, -9.1424, 38.7110, -9.1395},
    };

    private AddressEngine() {
    }

    /** The reply line to one ReverseGeocoding request: args are the point and {record_type:"RAT..."}. */
    static String answer(String seq, JsonArray args) {
        Object value = args.getValue(0);
        GeoPoint at = new JsonObjectWrapper(java.util.Collections.singletonMap("at", value)).getCoordinate("at");
        JsonObjectWrapper options = DistanceUtils.asObject(args.getValue(1));
        String kinds = options == null ? "" : String.valueOf(options.getString("record_type"));
        if (at == null) {
            return seq + ",kErrArgument";
        }
        List<Object> calls = new ArrayList<>();
        for (char kind : kinds.toCharArray()) {
            if (kind == 'R') {
                Object[] street = nearestStreet(at);
                if (street != null) {
                    calls.add(add(kind, "R" + Arrays.asList(STREETS).indexOf(street), (String) street[0], nearestOn(street, at), at));
                }
            } else if ((kind == 'A' || kind == 'T') && RoutingStandIn.metres(at, CITY) <= MAX_CITY) {
                calls.add(add(kind, kind + "lisboa", "Lisboa", CITY, at));
            }
        }
        StringBuilder reply = new StringBuilder(seq).append(',').append(Response.SUCCESS);
        for (Object call : calls) {
            reply.append(reply.indexOf(" ") < 0 ? " " : ",");
            DistanceUtils.appendValue(call, reply);
        }
        return reply.toString();
    }

    /** The street whose stretch passes nearest to this point, within MAX_STREET metres (null: none does). */
    static Object[] nearestStreet(GeoPoint at) {
        Object[] street = null;
        double nearest = Double.MAX_VALUE;
        for (Object[] candidate : STREETS) {
            double off = RoutingStandIn.metres(at, nearestOn(candidate, at));
            if (off <= MAX_STREET && off < nearest) {
                street = candidate;
                nearest = off;
            }
        }
        return street;
    }

    /** One Add call: the id, then the fields the app asked this kind to carry. */
    private static List<Object> add(char kind, String id, String name, GeoPoint point, GeoPoint from) {
        List<Object> values = new ArrayList<>();
        values.add(id);
        List<String> fields = PlacesEngine.format(String.valueOf(kind));
        boolean city = name.equals("Lisboa");
        for (String field : fields == null ? new ArrayList<String>() : fields) {
            switch (field) {
                case "primary_name": values.add(name); break;
                case "rank": values.add(1L); break;
                case "point": values.add(point); break;
                case "distance": values.add(Math.round(RoutingStandIn.metres(from, point))); break;
                case "area_id": values.add("lisboa"); break;
                case "area_address": values.add(Arrays.asList("Lisboa", "Portugal")); break;
                case "formated_area_address":
                case "formatted_area_address_postalcode": values.add("Lisboa, Portugal"); break;
                case "formatted_area_address_without_country": values.add("Lisboa"); break;
                case "have_house_numbers": values.add(false); break;
                case "formatted_address": values.add(city ? "Lisboa, Portugal" : name + ", Lisboa, Portugal"); break;
                case "formatted_address_without_postalcode_and_country": values.add(city ? "Lisboa" : name + ", Lisboa"); break;
                case "shield_priority": values.add(0); break;
                default: values.add(null); break;
            }
        }
        return Arrays.asList("Add", String.valueOf(kind), values);
    }

    /** The point of the street's stretch nearest to this one (on the plane, fine within a city). */
    private static GeoPoint nearestOn(Object[] street, GeoPoint at) {
        double lat1 = (Double) street[1], lng1 = (Double) street[2], lat2 = (Double) street[3], lng2 = (Double) street[4];
        double cos = Math.cos(Math.toRadians(lat1));
        double bx = (lng2 - lng1) * cos, by = lat2 - lat1;
        double px = (at.getLongitude() - lng1) * cos, py = at.getLatitude() - lat1;
        double t = Math.max(0, Math.min(1, (px * bx + py * by) / (bx * bx + by * by)));
        return new GeoPoint((float) (lat1 + t * by), (float) (lng1 + t * (lng2 - lng1)));
    }
}
