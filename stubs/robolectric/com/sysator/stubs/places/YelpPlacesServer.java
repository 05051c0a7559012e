/*
 * Stand-in for the Yelp Fusion API (api.yelp.com/v3, not to be had here) that the app's online places client
 * (ndrive.YelpSearchProvider, its URLs in ndrive/YelpRequests.kt) asks: a small HTTP server on 127.0.0.1:PORT
 * holding a few places in Lisbon. It answers from the request:
 *   - GET /yelp/v3/businesses/search: the places whose name or category holds "term" (all for no term), within
 *     "radius" metres of latitude/longitude when given, nearest first, at most "limit";
 *   - GET /yelp/v3/businesses/ID: that place with its photos and its regular opening hours (is_open_now from the
 *     server's clock), 404 for an id it doesn't hold;
 *   - GET /yelp/v3/businesses/ID/reviews: one review of it;
 *   - GET /yelp/photos/ID-N.png: a small image (the place's photo N).
 * A request without a bearer token is refused (401), as Yelp does.
 */
package com.sysator.stubs.places;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

public final class YelpPlacesServer implements AutoCloseable {
    public static final int PORT = 8091;
    /** The hours every place keeps, every day (HHMM). */
    public static final String OPENS = "0800", CLOSES = "2000";

    private static final Object[][] PLACES = {
            // id, name, category, address, latitude, longitude, phone
            {"cafe-nicola", "Cafe Nicola", "Cafes", "Praca Dom Pedro IV 24", 38.7138, -9.1394, "+351 21 346 0579"},
            {"cervejaria-ramiro", "Cervejaria Ramiro", "Seafood", "Avenida Almirante Reis 1", 38.7206, -9.1357, "+351 21 885 1024"},
            {"time-out-market", "Time Out Market", "Food Court", "Avenida 24 de Julho 49", 38.7070, -9.1459, "+351 21 395 1274"},
            {"tasca-do-chico", "Tasca do Chico", "Fado", "Rua do Diario de Noticias 39", 38.7121, -9.1443, "+351 96 133 9696"},
    };

    private static YelpPlacesServer running;
    private final HttpServer server;
    /** Each search is answered once this completes (a test holds the answers: a slow network); close completes it. */
    public volatile java.util.concurrent.CompletableFuture<Void> searchesHeld = java.util.concurrent.CompletableFuture.completedFuture(null);

    /** Starts a server on PORT (waiting up to two minutes while another process holds the port). */
    public YelpPlacesServer() {
        HttpServer bound = null;
        for (int i = 0; bound == null; i++) {
            try {
                bound = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
            } catch (BindException e) {
                if (i >= 240) throw new IllegalStateException("port " + PORT + " stays taken", e);
                try { Thread.sleep(500); } catch (InterruptedException x) { throw new IllegalStateException(x); }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        server = bound;
        server.createContext("/yelp/", this::handle);
        server.start();
    }

    /** A server that runs until the process ends (the driver's). */
    public static synchronized YelpPlacesServer start() {
        if (running == null) running = new YelpPlacesServer();
        return running;
    }

    @Override
    public void close() {
        searchesHeld.complete(null);
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        try {
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            if (path.startsWith("/yelp/photos/")) {
                reply(exchange, 200, "image/png", photo(path.substring("/yelp/photos/".length())));
            } else if (auth == null || !auth.startsWith("Bearer")) {
                json(exchange, 401, new JSONObject().put("error", new JSONObject().put("code", "UNAUTHORIZED")));
            } else if (path.equals("/yelp/v3/businesses/search")) {
                searchesHeld.join();
                json(exchange, 200, search(query));
            } else if (path.startsWith("/yelp/v3/businesses/")) {
                String[] parts = path.substring("/yelp/v3/businesses/".length()).split("/");
                Object[] place = find(parts[0]);
                if (place == null) {
                    json(exchange, 404, new JSONObject().put("error", new JSONObject().put("code", "BUSINESS_NOT_FOUND")));
                } else if (parts.length > 1 && parts[1].equals("reviews")) {
                    // Every place has one fixed review with the same date and reviewer, whereas
                    // Yelp returns up to three real ones.
                    JSONObject review = new JSONObject().put("text", "A classic of " + place[3] + ".").put("rating", 4)
                            .put("time_created", "2024-05-01 12:00:00").put("url", url(place))
                            .put("user", new JSONObject().put("name", "Ana"));
                    json(exchange, 200, new JSONObject().put("reviews", new JSONArray().put(review)).put("total", 1));
                } else {
                    json(exchange, 200, business(place, true));
                }
            } else {
                json(exchange, 404, new JSONObject().put("error", new JSONObject().put("code", "NOT_FOUND")));
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private static JSONObject search(Map<String, String> query) throws JSONException {
        // Matching is a plain substring test on name plus category, and results are then ordered
        // nearest first, whereas Yelp ranks by best match unless sort_by says otherwise. sort_by,
        // offset and any other Yelp parameter are ignored.
        String term = query.getOrDefault("term", "").toLowerCase(Locale.ROOT).trim();
        // Missing coordinates fall back to 0,0 and distances are measured from there, whereas Yelp
        // refuses a search that gives neither a location nor coordinates.
        double lat = Double.parseDouble(query.getOrDefault("latitude", "0"));
        double lon = Double.parseDouble(query.getOrDefault("longitude", "0"));
        double radius = query.containsKey("radius") ? Double.parseDouble(query.get("radius")) : Double.MAX_VALUE;
        int limit = query.containsKey("limit") ? Integer.parseInt(query.get("limit")) : 20;
        List<Object[]> found = new ArrayList<>();
        for (Object[] place : PLACES) {
            String text = (place[1] + " " + place[2]).toLowerCase(Locale.ROOT);
            if (text.contains(term) && metres(lat, lon, place) <= radius) found.add(place);
        }
        found.sort((a, b) -> Double.compare(metres(lat, lon, a), metres(lat, lon, b)));
        JSONArray businesses = new JSONArray();
        for (Object[] place : found.subList(0, Math.min(limit, found.size()))) {
            businesses.put(business(place, false).put("distance", metres(lat, lon, place)));
        }
        return new JSONObject().put("businesses", businesses).put("total", found.size());
    }

    private static JSONObject business(Object[] place, boolean details) throws JSONException {
        String base = "http://127.0.0.1:" + PORT + "/yelp/photos/" + place[0];
        // Rating, review count and price are the same fixed values for every place.
        JSONObject business = new JSONObject().put("id", place[0]).put("name", place[1]).put("url", url(place))
                .put("display_phone", place[6]).put("rating", 4.5).put("review_count", 12).put("price", "€€")
                .put("image_url", base + "-1.png")
                .put("categories", new JSONArray().put(new JSONObject().put("title", place[2])))
                .put("coordinates", new JSONObject().put("latitude", place[4]).put("longitude", place[5]))
                .put("location", new JSONObject().put("address1", place[3]).put("city", "Lisboa")
                        .put("display_address", new JSONArray().put(place[3]).put("Lisboa")));
        if (details) {
            business.put("photos", new JSONArray().put(base + "-1.png").put(base + "-2.png").put(base + "-3.png"));
            JSONArray open = new JSONArray();
            for (int day = 0; day < 7; day++) open.put(new JSONObject().put("day", day).put("start", OPENS).put("end", CLOSES));
            // Open now is judged by the server's own clock and local time zone, not the place's,
            // and every day keeps the same hours.
            String now = String.format(Locale.ROOT, "%02d%02d", LocalTime.now().getHour(), LocalTime.now().getMinute());
            business.put("hours", new JSONArray().put(new JSONObject().put("hours_type", "REGULAR").put("open", open)
                    .put("is_open_now", now.compareTo(OPENS) >= 0 && now.compareTo(CLOSES) < 0)));
        }
        return business;
    }

    private static Object[] find(String id) {
        for (Object[] place : PLACES) if (place[0].equals(id)) return place;
        return null;
    }

    private static String url(Object[] place) {
        return "https://www.yelp.com/biz/" + place[0];
    }

    private static double metres(double lat, double lon, Object[] place) {
        double dLat = Math.toRadians((Double) place[4] - lat), dLon = Math.toRadians((Double) place[5] - lon);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians((Double) place[4])) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** A small square in a colour of the photo's name. */
    private static byte[] photo(String name) throws IOException {
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        Color colour = new Color(name.hashCode() & 0xFFFFFF);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 48; y++) image.setRGB(x, y, colour.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> values = new HashMap<>();
        if (raw == null) return values;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) values.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return values;
    }

    private static void json(HttpExchange exchange, int status, JSONObject body) throws IOException {
        reply(exchange, status, "application/json", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
