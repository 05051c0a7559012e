/*
 * Stand-in for the ads-POI statistics endpoint (the account's event_poi_url, where AdsPoisTagger posts its reports).
 * One plain HTTP server on 127.0.0.1 (a free port): every POST to /event_poi is kept as it came and answered 200 with
 * an empty JSON object; anything else is answered 404.
 */
package com.sysator.stubs.adspois;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AdsPoiStatsServer implements AutoCloseable {
    private final HttpServer server;
    /** The body of every report received, in order. */
    public final List<String> received = new CopyOnWriteArrayList<>();

    public AdsPoiStatsServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 5);
        server.createContext("/", exchange -> {
            boolean report = "POST".equals(exchange.getRequestMethod()) && "/event_poi".equals(exchange.getRequestURI().getPath());
            if (report) {
                received.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            }
            byte[] reply = (report ? "{}" : "").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(report ? 200 : 404, reply.length == 0 ? -1 : reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
    }

    /** The address reports go to. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/event_poi";
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
