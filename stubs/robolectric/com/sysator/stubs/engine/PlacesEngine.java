/*
 * Stands in for the native map engine's place search (the "Search" target of libcor3, see
 * ndrive.SearchService) under Robolectric, for ShadowCor3Jni. It holds a small list of places in
 * Lisbon as data and answers from the request:
 *   - SetOutputFormat: keeps the field names asked for each kind code; POI results are written
 *     with exactly those fields, in that order;
 *   - UpdatePosition: keeps the position text searches are measured from (else the stand-in
 *     camera's centre);
 *   - Start, StartFullSearch, StartNearBySearch: the places whose name, category or address holds
 *     the query, its ends trimmed (every place for an empty query), in the categories of "ids"
 *     when given, within "max_distance", nearest first;
 *   - PickIdAround: the places within max_distance of the point, with the primary_name and
 *     category_id when given;
 *   - Get: the places of the ids;
 *   - GetPoiCategoryResources: the categories of the places (main categories), each with its rank,
 *     and below "cafe" one subcategory ("Pastry shop");
 *   - GetPoiDetails: the place's contacts and opening hours as one object;
 * found places come as one ["Add","P",[id,fields...]] call each on the finished reply.
 * It also stands in for the engine's item index ("IndexManager", ndrive.SearchIndexManager), where
 * the favourites and recents are kept: CreateIndex/LoadIndex name the index; AddItem, UpdateItem
 * and RemoveItem change the stored items; CreateCategory and GetCategories keep category names;
 * Search (items of the filter categories whose search fields hold the query, within max_distance
 * of location_reference, nearest first) and GetItems answer one event per item, then the end.
 */
package com.sysator.stubs.engine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import ndrive.DistanceUtils;
import ndrive.GeoPoint;
import ndrive.JsonArray;
import ndrive.JsonObjectWrapper;
import ndrive.RawText;
import ndrive.Response;

public final class PlacesEngine {
    /** id, name, category, street, house number, postal code, latitude, longitude, phone, website. */
    static final String[][] PLACES = {
            {"1", "Cafe A Brasileira", "cafe", "Rua Garrett", "120", "1200-273", "38.7107", "-9.1424", "+351213469541", "https://abrasileira.pt"},
            {"2", "Pasteis de Belem", "cafe", "Rua de Belem", "84", "1300-085", "38.6975", "-9.2032", "+351213637423", "https://pasteisdebelem.pt"},
            {"3", "Solar dos Presuntos", "restaurant", "Rua das Portas de Santo Antao", "150", "1150-269", "38.7165", "-9.1405", "+351213424253", "https://solardospresuntos.com"},
            {"4", "Hospital de Santa Maria", "hospital", "Avenida Professor Egas Moniz", "1", "1649-035", "38.7486", "-9.1606", "+351217805000", "https://www.chln.min-saude.pt"},
            {"5", "Galp Saldanha", "fuel", "Avenida da Republica", "2", "1050-191", "38.7349", "-9.1455", "+351217242500", null},
            {"6", "Parque Marques de Pombal", "parking", "Praca Marques de Pombal", "1", "1250-096", "38.7253", "-9.1500", null, null},
    };
    /** The categories in the engine's order: each one's rank (its sort key) is its place here. */
    static final Map<String, String> CATEGORY_NAMES = new LinkedHashMap<>();
    static {
        CATEGORY_NAMES.put("cafe", "Cafe");
        CATEGORY_NAMES.put("restaurant", "Restaurant");
        CATEGORY_NAMES.put("hospital", "Hospital");
        CATEGORY_NAMES.put("fuel", "Fuel station");
        CATEGORY_NAMES.put("parking", "Parking");
    }

    /** Field names per kind code, as the app last set them. */
    private static final Map<String, List<String>> formats = new HashMap<>();
    private static volatile GeoPoint position;

    private PlacesEngine() {
    }

    /** Stored index items by id: their attributes (category_identifier, location, data, texture). */
    private static final Map<String, Map<String, Object>> items = new LinkedHashMap<>();
    private static final List<String> indexCategories = new ArrayList<>();

    /** The reply lines to one request of the Search or IndexManager target. */
    static synchronized String answer(String seq, String target, String op, JsonArray args) {
        return target.startsWith("IndexManager.") ? index(seq, op, args) : seq + "," + answer(op, args);
    }

    private static String index(String seq, String op, JsonArray args) {
        List<String> events = new ArrayList<>();
        switch (op) {
            case "CreateIndex":
            case "LoadIndex":
                return seq + "," + Response.SUCCESS + " " + quoted(args.getString(0));
            case "AddItem":
            case "UpdateItem":
                items.put(String.valueOf(args.getValue(0)), new LinkedHashMap<>(DistanceUtils.asObject(args.getValue(1)).getValues()));
                break;
            case "RemoveItem":
                items.remove(String.valueOf(args.getValue(0)));
                break;
            case "CreateCategory":
                if (!indexCategories.contains(String.valueOf(args.getValue(0)))) {
                    indexCategories.add(String.valueOf(args.getValue(0)));
                }
                break;
            case "GetCategories":
                for (Object name : args.getArray(0)) {
                    if (indexCategories.contains(String.valueOf(name))) {
                        events.add(seq + ",Event " + quoted(String.valueOf(name)) + ",{data:\"{}\"}");
                    }
                }
                break;
            case "GetItems":
                for (Object id : args.getArray(0)) {
                    if (items.containsKey(String.valueOf(id))) {
                        events.add(item(seq, String.valueOf(id), null));
                    }
                }
                break;
            case "Search": {
                JsonObjectWrapper options = DistanceUtils.asObject(args.getValue(1));
                String query = args.getString(0) == null ? "" : args.getString(0).toLowerCase(Locale.ROOT);
                GeoPoint from = options.getCoordinate("location_reference");
                JsonArray categories = options.getArray("filter_identifiers");
                JsonArray fields = options.getArray("search_fields");
                List<String> found = new ArrayList<>();
                for (Map.Entry<String, Map<String, Object>> entry : items.entrySet()) {
                    JsonObjectWrapper item = new JsonObjectWrapper(entry.getValue());
                    if (categories != null && !strings(categories).contains(item.getString("category_identifier"))) {
                        continue;
                    }
                    if (from != null && options.getInteger("max_distance") != null && metres(from, item.getCoordinate("location")) > options.getInteger("max_distance")) {
                        continue;
                    }
                    boolean matches = query.isEmpty();
                    try {
                        org.json.JSONObject data = new org.json.JSONObject(item.getString("data"));
                        for (String field : fields == null ? new ArrayList<String>() : strings(fields)) {
                            matches |= data.optString(field).toLowerCase(Locale.ROOT).contains(query);
                        }
                    } catch (org.json.JSONException e) {
                        // an item without readable data matches only the empty query
                    }
                    if (matches) {
                        found.add(entry.getKey());
                    }
                }
                if (from != null) {
                    found.sort((a, b) -> Double.compare(metres(from, new JsonObjectWrapper(items.get(a)).getCoordinate("location")),
                            metres(from, new JsonObjectWrapper(items.get(b)).getCoordinate("location"))));
                }
                for (String id : found) {
                    events.add(item(seq, id, from));
                }
                break;
            }
            default:
                break;
        }
        events.add(seq + "," + Response.SUCCESS);
        return String.join("\n", events);
    }

    /** One item event: its id, then its attributes, with the distance from the reference point when there is one. */
    private static String item(String seq, String id, GeoPoint from) {
        Map<String, Object> values = new LinkedHashMap<>(items.get(id));
        values.remove("texture");
        if (from != null) {
            values.put("distance", metres(from, new JsonObjectWrapper(values).getCoordinate("location")));
        }
        StringBuilder line = new StringBuilder(seq).append(",Event ").append(quoted(id)).append(',');
        DistanceUtils.appendValue(values, line);
        return line.toString();
    }

    private static String quoted(String text) {
        StringBuilder builder = new StringBuilder();
        DistanceUtils.appendValue(text, builder);
        return builder.toString();
    }

    private static List<String> strings(JsonArray array) {
        List<String> values = new ArrayList<>();
        for (Object value : array) {
            values.add(String.valueOf(value));
        }
        return values;
    }

    private static double metres(GeoPoint from, GeoPoint to) {
        return to == null ? Double.MAX_VALUE : distance(from, new String[]{null, null, null, null, null, null, String.valueOf(to.getLatitude()), String.valueOf(to.getLongitude())});
    }

    /** The reply after the sequence number to one Search request. */
    static String answer(String op, JsonArray args) {
        List<Object> calls = new ArrayList<>();
        Object result = null;
        switch (op) {
            case "SetOutputFormat": {
                JsonObjectWrapper byKind = DistanceUtils.asObject(args.getValue(0));
                for (Map.Entry<String, Object> kind : byKind.getValues().entrySet()) {
                    formats.put(kind.getKey(), DistanceUtils.asArray(kind.getValue()).getStringValues());
                }
                break;
            }
            case "UpdatePosition":
                position = point(args.getValue(0));
                break;
            case "Start":
            case "StartFullSearch":
            case "StartNearBySearch": {
                JsonObjectWrapper filters = DistanceUtils.asObject(args.getValue(1));
                List<String> ids = filters == null || filters.getArray("ids") == null ? null : strings(filters.getArray("ids"));
                Long max = filters == null ? null : filters.getLong("max_distance");
                GeoPoint from = position != null ? position : new GeoPoint(38.7223f, -9.1393f);
                String query = args.getString(0) == null ? "" : args.getString(0).toLowerCase(Locale.ROOT).trim();
                for (String[] place : nearest(from)) {
                    String text = (place[1] + " " + CATEGORY_NAMES.get(place[2]) + " " + place[3]).toLowerCase(Locale.ROOT);
                    if (text.contains(query) && (ids == null || ids.contains(place[2]))
                            && (max == null || distance(from, place) <= max)) {
                        calls.add(add(place, from));
                    }
                }
                break;
            }
            case "PickIdAround": {
                GeoPoint from = point(args.getValue(0));
                JsonObjectWrapper options = DistanceUtils.asObject(args.getValue(1));
                String name = options.getString("primary_name");
                String category = options.getString("category_id");
                for (String[] place : nearest(from)) {
                    if (distance(from, place) <= options.getIntOr("max_distance", 0) && (name == null || place[1].equalsIgnoreCase(name))
                            && (category == null || category.equals(place[2]))) {
                        calls.add(add(place, from));
                    }
                }
                break;
            }
            case "Get":
                for (String[] place : PLACES) {
                    if (strings(args.getArray(0)).contains(place[0])) {
                        calls.add(add(place, null));
                    }
                }
                break;
            case "GetPoiCategoryResources":
                // CATEGORY: the one category of the id given; the main and all scopes: every category.
                boolean one = "CATEGORY".equals(args.getString(0));
                if (one || "MAIN_CATEGORIES_IN_MAPS".equals(args.getString(0)) || "ALL_RESOURCES".equals(args.getString(0))) {
                    for (Map.Entry<String, String> category : CATEGORY_NAMES.entrySet()) {
                        if (one && !category.getKey().equals(String.valueOf(args.getValue(2)))) {
                            continue;
                        }
                        int rank = new ArrayList<>(CATEGORY_NAMES.keySet()).indexOf(category.getKey());
                        calls.add(Arrays.asList("Add", "K", Arrays.asList(category.getKey(), "", category.getValue(), false, false, true, 0, rank)));
                    }
                } else if ("CHILDREN_IN_MAPS".equals(args.getString(0)) && "cafe".equals(String.valueOf(args.getValue(2)))) {
                    calls.add(Arrays.asList("Add", "K", Arrays.asList("pastry", "", "Pastry shop", false, false, true, 0, 0))); // the one subcategory
                }
                break;
            case "GetPoiDetails":
                for (String[] place : PLACES) {
                    if (place[0].equals(String.valueOf(args.getValue(0)))) {
                        Map<String, Object> details = new LinkedHashMap<>();
                        details.put("phones", place[8] == null ? Arrays.asList() : Arrays.asList(place[8]));
                        details.put("websites", place[9] == null ? Arrays.asList() : Arrays.asList(place[9]));
                        details.put("opening_hours", "Mo-Su 08:00-20:00");
                        result = details;
                    }
                }
                if (result == null) {
                    return "kErrArgument \"no such place\"";
                }
                break;
            default:
                break;
        }
        StringBuilder reply = new StringBuilder(Response.SUCCESS);
        for (Object value : result != null ? Arrays.asList(result) : calls) {
            reply.append(reply.length() == Response.SUCCESS.length() ? " " : ",");
            DistanceUtils.appendValue(value, reply);
        }
        return reply.toString();
    }

    /** One Add call: the id, then the fields the app asked POIs to carry. */
    private static List<Object> add(String[] place, GeoPoint from) {
        List<Object> values = new ArrayList<>();
        values.add(place[0]);
        List<String> fields = formats.get("P");
        for (String field : fields == null ? new ArrayList<String>() : fields) {
            values.add(field(place, field, from));
        }
        return Arrays.asList("Add", "P", values);
    }

    private static Object field(String[] place, String field, GeoPoint from) {
        String address = place[3] + " " + place[4] + ", " + place[5] + " Lisboa";
        switch (field) {
            case "primary_name": return place[1];
            case "rank": return Long.parseLong(place[0]);
            case "point": return new GeoPoint(Float.parseFloat(place[6]), Float.parseFloat(place[7]));
            case "distance": return from == null ? -1 : distance(from, place);
            case "area_id": return "lisboa";
            case "area_address": return Arrays.asList("Lisboa", "Portugal");
            case "formated_area_address": return "Lisboa, Portugal";
            case "formatted_address": return address + ", Portugal";
            case "formatted_address_without_postalcode_and_country": return place[3] + " " + place[4] + ", Lisboa";
            case "category_id": return new RawText(place[2]);
            case "poi_address_country": return "Portugal";
            case "poi_address_state": return "Lisboa";
            case "poi_address_city": return "Lisboa";
            case "poi_address_street": return place[3];
            case "poi_address_house_number": return place[4];
            case "poi_address_postal_code": return place[5];
            case "address_short_description": return address;
            default: return null;
        }
    }

    private static List<String[]> nearest(GeoPoint from) {
        List<String[]> places = new ArrayList<>(Arrays.asList(PLACES));
        places.sort((a, b) -> Integer.compare(distance(from, a), distance(from, b)));
        return places;
    }

    /** Metres between the point and the place (flat-earth, fine within a city). */
    static int distance(GeoPoint from, String[] place) {
        double dLat = (Double.parseDouble(place[6]) - from.getLatitude()) * 111_320;
        double dLng = (Double.parseDouble(place[7]) - from.getLongitude()) * 111_320 * Math.cos(Math.toRadians(from.getLatitude()));
        return (int) Math.round(Math.sqrt(dLat * dLat + dLng * dLng));
    }

    private static GeoPoint point(Object value) {
        JsonArray array = DistanceUtils.asArray(value);
        if (value instanceof GeoPoint || array == null || array.size() != 3) {
            return (GeoPoint) value;
        }
        return new GeoPoint(DistanceUtils.toFloat(array.getValue(1)), DistanceUtils.toFloat(array.getValue(2)));
    }

    /** The field names the app last set for this kind code (null: none set). */
    static synchronized List<String> format(String kind) {
        return formats.get(kind);
    }
}
