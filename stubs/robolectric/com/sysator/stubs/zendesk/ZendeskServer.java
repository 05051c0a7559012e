/*
 * Stand-in for the Zendesk help-centre and ticket service (not served): a small HTTP server on
 * 127.0.0.1 at the support URL of the app's resources (moca_zendesk_url), speaking the plain
 * JSON that the Zendesk SDK stand-in (stubs/sdk/com/zendesk/sdk/network/impl) sends. It holds a
 * few articles in two sections, answers listings, article reads and searches from them, takes
 * attachment uploads (a token each) and keeps every ticket it is sent (tickets()).
 */
package com.sysator.stubs.zendesk;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * One process-wide instance on the fixed port, started by start(), sends every path under ROOT
 * through handle, which answers JSON built from the in-memory sections and articles and records
 * uploads and tickets in synchronized collections that tickets() and upload() read back.
 */
public final class ZendeskServer {

    public static final int PORT = 8090;
    public static final String ROOT = "/zendesk/";

    private static ZendeskServer running;

    private final List<JsonObject> sections = new ArrayList<>();
    private final List<JsonObject> articles = new ArrayList<>();
    private final List<JsonObject> tickets = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, byte[]> uploads = Collections.synchronizedMap(new LinkedHashMap<>());
    private final HttpServer server;

    private ZendeskServer(HttpServer server) {
        this.server = server;
        section(1, "Maps and routes");
        article(11, 1, "Downloading maps", "<p>Open the store from the menu and pick the country's map to download it.</p>");
        article(12, 1, "Planning a route", "<p>Search a place, then tap Go to plan a route from where you are.</p>");
        section(2, "Voice and sound");
        article(21, 2, "Changing the voice", "<p>In Settings, tap Voice and choose one of the installed voices.</p>");
        server.createContext(ROOT, this::handle);
        server.start();
    }

    /** Starts the server once per process (waiting up to two minutes while another process holds the port). */
    public static synchronized ZendeskServer start() {
        if (running == null) {
            for (int i = 0; ; i++) {
                try {
                    running = new ZendeskServer(HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0));
                    break;
                } catch (BindException e) {
                    if (i >= 240) throw new IllegalStateException("port " + PORT + " stays taken", e);
                    try { Thread.sleep(500); } catch (InterruptedException x) { throw new IllegalStateException(x); }
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return running;
    }

    /** The tickets received so far, as sent ({"subject", "description", "email", "attachments": [tokens]...}, id added). */
    public List<JsonObject> tickets() {
        synchronized (tickets) {
            return new ArrayList<>(tickets);
        }
    }

    /** The bytes uploaded under this token, or null. */
    public byte[] upload(String token) {
        return uploads.get(token);
    }

    private void section(long id, String name) {
        JsonObject section = new JsonObject();
        section.addProperty("id", id);
        section.addProperty("name", name);
        sections.add(section);
    }

    private void article(long id, long sectionId, String title, String body) {
        JsonObject article = new JsonObject();
        article.addProperty("id", id);
        article.addProperty("title", title);
        article.addProperty("body", body);
        article.addProperty("section_id", sectionId);
        article.addProperty("html_url", "http://127.0.0.1:" + PORT + ROOT + "hc/articles/" + id);
        articles.add(article);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(ROOT.length());
        Map<String, String> query = query(exchange.getRequestURI());
        byte[] body = exchange.getRequestBody().readAllBytes();
        JsonObject answer = new JsonObject();
        int status = 200;
        if (path.equals("settings")) {
            JsonObject settings = new JsonObject();
            settings.addProperty("help_center_enabled", true);
            settings.addProperty("authentication", "anonymous");
            answer.add("settings", settings);
        } else if (path.equals("help_items")) {
            JsonArray items = new JsonArray();
            for (JsonObject section : sections) {
                items.add(item(section.get("id"), section.get("name"), 2));
                for (JsonObject article : articles) {
                    if (article.get("section_id").equals(section.get("id"))) items.add(item(article.get("id"), article.get("title"), 3));
                }
            }
            answer.add("help_items", items);
        } else if (path.equals("articles/search") && query.getOrDefault("query", "").trim().isEmpty()) {
            status = 400; // a search needs a query, as the help centre's own API says
            answer.addProperty("error", "query is required");
        } else if (path.equals("articles/search")) {
            String words = query.getOrDefault("query", "").toLowerCase(Locale.ROOT).trim();
            JsonArray results = new JsonArray();
            for (JsonObject article : articles) {
                String text = (article.get("title").getAsString() + " " + article.get("body").getAsString()).toLowerCase(Locale.ROOT);
                // A hit needs the whole lowercased query as one substring of title plus body, so
                // "route planning" finds nothing here, unlike Zendesk's help-centre search, which
                // matches words and ranks results.
                if (!words.isEmpty() && text.contains(words)) {
                    JsonObject hit = new JsonObject();
                    hit.add("article", article);
                    for (JsonObject section : sections) if (section.get("id").equals(article.get("section_id"))) hit.add("section", section);
                    results.add(hit);
                }
            }
            answer.add("results", results);
        } else if (path.startsWith("articles/")) {
            status = 404;
            for (JsonObject article : articles) {
                if (path.equals("articles/" + article.get("id").getAsLong())) {
                    answer.add("article", article);
                    status = 200;
                }
            }
        } else if (path.equals("uploads") && exchange.getRequestMethod().equals("POST")) {
            // Tokens here are predictable, made from a running count and the file name (the third
            // upload of log.txt gets "upload-3-log.txt"), whereas Zendesk hands out opaque random
            // tokens.
            String token = "upload-" + (uploads.size() + 1) + "-" + query.getOrDefault("filename", "file");
            uploads.put(token, body);
            JsonObject upload = new JsonObject();
            upload.addProperty("token", token);
            answer.add("upload", upload);
        } else if (path.equals("requests") && exchange.getRequestMethod().equals("POST")) {
            JsonObject ticket = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("request");
            synchronized (tickets) {
                // Ticket ids here are strings counting from "1", whereas Zendesk gives request ids
                // as numbers.
                ticket.addProperty("id", String.valueOf(tickets.size() + 1));
                tickets.add(ticket);
            }
            answer.add("request", ticket);
        } else {
            status = 404;
        }
        byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    private static JsonObject item(JsonElement id, JsonElement name, int viewType) {
        JsonObject item = new JsonObject();
        item.add("id", id);
        item.add("name", name);
        item.addProperty("view_type", viewType);
        return item;
    }

    private static Map<String, String> query(URI uri) {
        Map<String, String> values = new LinkedHashMap<>();
        String raw = uri.getRawQuery();
        if (raw == null) return values;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            values.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return values;
    }
}
