/*
 * Stand-in for the maker's store catalogue server, which can't be had: a small local HTTP server on
 * 127.0.0.1 with a catalogue of two map offers in one category. GET /catalog answers the catalogue
 * (its categories, and a promotion card per offer); GET /offers/<id> answers the offer of that id
 * (404 for an id it doesn't hold), each a described paid map of MAP's size sold as the in-app product "map_<id>";
 * GET /maps/<id>.m9 answers that offer's map file (MAP), GET /banners/<id>.png its promotion card's banner (a small
 * image). address() is what the web-api config's catalog_url points at.
 */
package com.sysator.stubs.store;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

public final class CatalogServer implements AutoCloseable {
    /** The offers it sells: id to name. */
    public static final Map<Long, String> OFFERS = new LinkedHashMap<>();

    static {
        OFFERS.put(101L, "Portugal");
        OFFERS.put(102L, "Spain");
    }

    /** The small map file it serves for each offer. */
    public static final byte[] MAP = "a small map file".getBytes(StandardCharsets.UTF_8);

    private final HttpServer server;

    public CatalogServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    public String address(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] bytes = null;
        try {
            if (path.startsWith("/maps/") && path.endsWith(".m9") && OFFERS.containsKey(Long.parseLong(path.substring(6, path.length() - 3)))) {
                bytes = MAP;
            } else if (path.startsWith("/banners/") && path.endsWith(".png") && OFFERS.containsKey(Long.parseLong(path.substring(9, path.length() - 4)))) {
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                ImageIO.write(new BufferedImage(32, 16, BufferedImage.TYPE_INT_RGB), "png", png);
                bytes = png.toByteArray();
            } else if (path.equals("/catalog")) {
                bytes = catalogue().toString().getBytes(StandardCharsets.UTF_8);
            } else if (path.startsWith("/offers/") && OFFERS.containsKey(Long.parseLong(path.substring(8)))) {
                bytes = offer(Long.parseLong(path.substring(8))).toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (JSONException | NumberFormatException e) {
            bytes = null;
        }
        exchange.sendResponseHeaders(bytes == null ? 404 : 200, bytes == null || bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (bytes != null) {
                out.write(bytes);
            }
        }
    }

    private static JSONObject offer(long id) throws JSONException {
        return new JSONObject().put("info", new JSONObject().put("type", "map").put("id", id).put("name", OFFERS.get(id))
                .put("description", "<p>The map of " + OFFERS.get(id) + "</p>")
                .put("country_codes", new JSONArray()).put("size", MAP.length))
                .put("sale_options", new JSONArray().put(new JSONObject().put("type", "PAID").put("id", "s" + id)
                        .put("inapp_product_id", "map_" + id).put("install_type", "PAID")));
    }

    private JSONObject catalogue() throws JSONException {
        JSONArray offers = new JSONArray();
        JSONArray cards = new JSONArray();
        for (long id : OFFERS.keySet()) {
            offers.put(offer(id));
            cards.put(new JSONObject().put("product_offer_id", id).put("banner", address("/banners/" + id + ".png")));
        }
        JSONObject maps = new JSONObject().put("id", 1).put("name", "Maps").put("osm", true).put("product_offers", offers);
        return new JSONObject().put("categories", new JSONArray().put(maps))
                .put("promotions", new JSONObject().put("card_count", OFFERS.size()).put("items", cards));
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
