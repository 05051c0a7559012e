/*
 * Stand-in for the C-ITS (road messages) WebSocket server that the CITS SDK connects to (the app's
 * settings point at http://127.0.0.1:8090/cits/...). One plain RFC 6455 server on 127.0.0.1: JSON
 * messages with a "type" field; a client that sends gzip (binary) frames gets gzip frames back.
 * A DeviceRegistration is answered with RegistrationDone and a Ping (the client answers Pong).
 * The first VehiclePosition places a small list of events ahead of (north of) that position; every
 * position then sends each event: first as added, later again with a higher version (changed), and
 * as an EventDeletion once the vehicle is within 150 m of it. An EventSyncRequest is answered with the held events. A position from a
 * session that is not registered (see forgetSessions) is answered with ErrorClientUnregistered.
 */
package com.sysator.stubs.cits;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CitsServer implements AutoCloseable {
    private static final String GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";
    /** Event types and their distance north of the first position, in degrees of latitude. */
    private static final Object[][] PLACES = {{"RoadWorks", 0.003}, {"Accident", 0.009}};

    private ServerSocket socket;
    /** The type of every message received, in order. */
    public final List<String> received = new ArrayList<>();
    private final List<JSONObject> events = new ArrayList<>();
    private final List<Integer> versions = new ArrayList<>();
    private final java.util.Set<String> sessions = new java.util.HashSet<>();
    private final List<Socket> clients = new java.util.concurrent.CopyOnWriteArrayList<>();

    public CitsServer(int port) throws IOException {
        // the tests' other local servers share the port: wait up to two minutes while another process holds it
        for (int i = 0; ; i++) {
            ServerSocket bound = new ServerSocket();
            bound.setReuseAddress(true);
            try {
                bound.bind(new java.net.InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 5);
                socket = bound;
                break;
            } catch (java.net.BindException e) {
                if (i >= 240) throw e;
                try { Thread.sleep(500); } catch (InterruptedException x) { throw new IOException(x); }
            }
        }
        Thread accept = new Thread(() -> {
            while (!socket.isClosed()) {
                try {
                    Socket client = socket.accept();
                    clients.add(client);
                    new Thread(() -> serve(client), "cits-client").start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "cits-server");
        accept.setDaemon(true);
        accept.start();
    }

    @Override
    public void close() throws IOException {
        socket.close();
        // Reset, not a FIN handshake: a client left open by an ended test must not hold the port for the next one.
        for (Socket client : clients) if (!client.isClosed()) { client.setSoLinger(true, 0); client.close(); }
    }

    public synchronized boolean hasReceived(String type) {
        return received.contains(type);
    }

    public synchronized int count(String type) {
        return java.util.Collections.frequency(received, type);
    }

    /** As after a restart of the server: no session is registered any more. */
    public synchronized void forgetSessions() {
        sessions.clear();
    }

    private void serve(Socket client) {
        try (Socket c = client) {
            DataInputStream in = new DataInputStream(c.getInputStream());
            OutputStream out = c.getOutputStream();
            String key = null;
            for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
                if (line.toLowerCase(Locale.ROOT).startsWith("sec-websocket-key:")) key = line.substring(18).trim();
            }
            String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1").digest((key + GUID).getBytes(StandardCharsets.US_ASCII)));
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            out.flush();
            while (true) {
                int b0 = in.readUnsignedByte(), b1 = in.readUnsignedByte();
                long len = b1 & 0x7f;
                if (len == 126) len = in.readUnsignedShort(); else if (len == 127) len = in.readLong();
                byte[] mask = new byte[4];
                if ((b1 & 0x80) != 0) in.readFully(mask);
                byte[] payload = new byte[(int) len];
                in.readFully(payload);
                for (int i = 0; i < payload.length; i++) payload[i] ^= mask[i % 4];
                int opcode = b0 & 0x0f;
                if (opcode == 8) { send(out, 8, payload); return; }
                if (opcode == 9) { send(out, 10, payload); continue; }
                if (opcode != 1 && opcode != 2) continue;
                boolean gzip = opcode == 2;
                String text = gzip ? gunzip(payload) : new String(payload, StandardCharsets.UTF_8);
                for (JSONObject reply : answer(new JSONObject(text))) {
                    byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
                    send(out, gzip ? 2 : 1, gzip ? gzip(bytes) : bytes);
                }
            }
        } catch (Exception e) {
            // the client went away
        }
    }

    private synchronized List<JSONObject> answer(JSONObject message) throws Exception {
        String type = message.optString("type");
        received.add(type);
        List<JSONObject> replies = new ArrayList<>();
        if (type.equals("DeviceRegistration")) {
            sessions.add(message.optString("sessionID"));
            replies.add(new JSONObject().put("type", "RegistrationDone"));
            replies.add(new JSONObject().put("type", "Ping").put("timestampCP", String.valueOf(System.currentTimeMillis())));
        } else if (type.equals("VehiclePosition") && !sessions.contains(message.getJSONObject("gpsPoint").optString("vehicleId"))) {
            // the SDK hands only messages with a type and an info on to its error check
            replies.add(new JSONObject().put("type", "Error").put("info", new JSONObject()).put("errorType", "ErrorClientUnregistered").put("errorMessage", "unknown session"));
        } else if (type.equals("VehiclePosition")) {
            JSONObject point = message.getJSONObject("gpsPoint");
            double lat = point.getDouble("latitude"), lon = point.getDouble("longitude");
            if (events.isEmpty()) {
                for (Object[] place : PLACES) {
                    events.add(event((String) place[0], "cits-" + events.size(), lat + (Double) place[1], lon));
                    versions.add(0);
                }
            }
            for (int i = 0; i < events.size(); i++) {
                JSONObject event = events.get(i);
                if (versions.get(i) < 0) continue;
                JSONArray at = event.getJSONObject("where").getJSONObject("geojson").getJSONArray("features").getJSONObject(0).getJSONObject("geometry").getJSONArray("coordinates");
                if (metres(lat, lon, at.getDouble(1), at.getDouble(0)) < 150) {
                    versions.set(i, -1);
                    replies.add(new JSONObject().put("type", "EventDeletion").put("info", new JSONObject().put("eventID", event.getJSONObject("info").getString("eventID"))));
                } else {
                    versions.set(i, versions.get(i) + 1);
                    event.getJSONObject("info").put("version", versions.get(i));
                    replies.add(new JSONObject(event.toString()));
                }
            }
        } else if (type.equals("EventSyncRequest")) {
            for (int i = 0; i < events.size(); i++) if (versions.get(i) > 0) replies.add(new JSONObject(events.get(i).toString()));
        }
        return replies;
    }

    private static JSONObject event(String type, String id, double lat, double lon) throws Exception {
        return new JSONObject().put("type", type)
                .put("info", new JSONObject().put("eventID", id).put("version", 0))
                .put("where", new JSONObject().put("geojson", new JSONObject().put("type", "FeatureCollection").put("features", new JSONArray().put(new JSONObject()
                        .put("type", "Feature").put("geometry", new JSONObject().put("type", "Point").put("coordinates", new JSONArray().put(lon).put(lat)))))));
    }

    private static double metres(double lat1, double lon1, double lat2, double lon2) {
        double x = Math.toRadians(lon2 - lon1) * Math.cos(Math.toRadians((lat1 + lat2) / 2)), y = Math.toRadians(lat2 - lat1);
        return Math.sqrt(x * x + y * y) * 6371000;
    }

    private static void send(OutputStream out, int opcode, byte[] payload) throws IOException {
        synchronized (out) {
            out.write(0x80 | opcode);
            if (payload.length < 126) {
                out.write(payload.length);
            } else {
                out.write(126);
                out.write(payload.length >> 8);
                out.write(payload.length & 0xff);
            }
            out.write(payload);
            out.flush();
        }
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int c = in.read(); c != -1 && c != '\n'; c = in.read()) if (c != '\r') line.append((char) c);
        return line.toString();
    }

    private static String gunzip(byte[] bytes) throws IOException {
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(bytes))) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static byte[] gzip(byte[] bytes) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gz = new GZIPOutputStream(out)) {
            gz.write(bytes);
        }
        return out.toByteArray();
    }
}
