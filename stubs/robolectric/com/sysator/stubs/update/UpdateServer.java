/*
 * Stand-in for the maker's app-update server, which can't be had: a small local HTTP server on
 * 127.0.0.1. GET /latest answers the update descriptor (version, url, crc, size) naming /app.apk
 * on this server; GET /app.apk answers a file of APK_SIZE bytes while apkServed is true (404 while
 * it is false, a download that fails; with apkCorrupted its first byte differs, so the file has the
 * descriptor's size but not its CRC). address() is what the web-api config's
 * nau_latest_version_url points at.
 */
package com.sysator.stubs.update;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;

public final class UpdateServer implements AutoCloseable {
    public static final int APK_SIZE = 3 * 1024 * 1024;

    public volatile boolean apkServed = true;
    public volatile boolean apkCorrupted = false;

    private final HttpServer server;
    private final byte[] apk = new byte[APK_SIZE];

    public UpdateServer() throws IOException {
        for (int i = 0; i < apk.length; i++) {
            apk[i] = (byte) i;
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    public String address(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = null;
        if (path.equals("/latest")) {
            CRC32 crc = new CRC32();
            crc.update(apk);
            try {
                body = new JSONObject().put("version", "99.0").put("url", address("/app.apk")).put("crc", crc.getValue())
                        .put("size", apk.length).toString().getBytes(StandardCharsets.UTF_8);
            } catch (JSONException e) {
                body = null;
            }
        } else if (path.equals("/app.apk") && apkServed) {
            body = apk;
            if (apkCorrupted) {
                body = apk.clone();
                body[0] ^= 1;
            }
        }
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (body != null) {
                out.write(body);
            }
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
