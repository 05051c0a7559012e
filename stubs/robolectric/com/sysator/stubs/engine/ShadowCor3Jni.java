/*
 * Stands in for the native map engine (libcor3, reached through the native methods of
 * com.sysator.libmi9.cor3.Cor3Jni) under Robolectric. nativeInit and the graphics calls succeed;
 * nativeInit keeps both callbacks. sendMessage reads each request line ("<seq>,<path>.<Op> args",
 * see ndrive.NamedCommand) and answers every one with a sequence number other than 0 through the
 * Cor3MuxJniCallback with a success reply in the engine's reply format (see ndrive.Response), on
 * its own thread as the engine does:
 *   - an Op starting with Load whose first argument is a list (Environment.LoadFonts, the base-map
 *     layers) answers kErrNone once per item;
 *   - GetCameraAttributes answers a camera object (position, rotation, tilt, zoom);
 *   - everything else answers a bare kErrNone;
 * a request whose arguments cannot be read answers kErrArgument. Routing and demo requests go to
 * RoutingStandIn, NavigateItinerary, StopItineraryNavigation and UpdateToLocation (positions, sent
 * with no sequence number) to NavigationStandIn, street and crossing searches to StreetsStandIn,
 * reverse look-ups to AddressEngine, other Search and IndexManager requests to PlacesEngine, the map
 * events observer and the map's style (Map.Set, no sequence number) to MapEventsStandIn, and
 * SettingsEngineAnswers fills in the version label.
 * It draws nothing. Registered in src/test/resources/robolectric.properties.
 */
package com.sysator.stubs.engine;

import com.sysator.libmi9.cor3.Cor3Jni;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ndrive.JsonArray;
import ndrive.Response;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(value = Cor3Jni.class, isInAndroidSdk = false)
public class ShadowCor3Jni {
    /** Where the stand-in camera looks until the app moves it. */
    static final String CAMERA = "{position:[C,38.7223,-9.1393],rotation:0.0,tilt:0.0,zoom:14.0}";

    private static volatile Cor3Jni.Cor3MuxJniCallback muxCallback;
    private static volatile Cor3Jni.UpdateGraphicsCallback graphicsCallback;

    /** One thread, so replies leave in the order the requests came. */
    private static final ExecutorService ENGINE = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "ShadowCor3Jni");
        thread.setDaemon(true);
        return thread;
    });

    @Implementation
    protected static boolean nativeInit(String resPath, int screenWidth, int screenHeight,
                                        boolean isFullScreen, int snapshotQuality,
                                        Cor3Jni.Cor3MuxJniCallback cor3Callback,
                                        Cor3Jni.UpdateGraphicsCallback updateGraphicsCallback) {
        muxCallback = cor3Callback;
        graphicsCallback = updateGraphicsCallback;
        return true;
    }

    @Implementation
    protected static boolean nativeInitGraphics() {
        return true;
    }

    @Implementation
    protected static void nativeUpdateGraphics() {
    }

    /** Asks the app to redraw, as the engine does when its picture changed. */
    @Implementation
    protected static void nativeInvalidateGraphics() {
        Cor3Jni.UpdateGraphicsCallback callback = graphicsCallback;
        if (callback != null) {
            ENGINE.execute(callback::updateGraphics);
        }
    }

    @Implementation
    protected static boolean registerNativeTokens(String cacheDir, boolean debug) {
        return true;
    }

    /** Every request line the app sent, in order (tests read what the app asked of the engine). */
    public static final java.util.Queue<String> requests = new java.util.concurrent.ConcurrentLinkedQueue<>();

    @Implementation
    protected static void sendMessage(byte[] msgBytes) {
        String message = new String(msgBytes, StandardCharsets.UTF_8);
        String[] lines = message.split("\n");
        java.util.Collections.addAll(requests, lines);
        StringBuilder replies = new StringBuilder();
        for (String line : lines) {
            String reply = answer(line);
            if (reply != null) {
                replies.append(reply).append('\n');
            }
        }
        Cor3Jni.Cor3MuxJniCallback callback = muxCallback;
        if (replies.length() > 0 && callback != null) {
            byte[] bytes = replies.toString().getBytes(StandardCharsets.UTF_8);
            ENGINE.execute(() -> callback.cor3JniCallback(bytes));
        }
    }

    /** The reply line to one request line, or null when none is expected (sequence 0). */
    static String answer(String line) {
        int comma = line.indexOf(',');
        if (comma < 0) {
            return null;
        }
        String seq = line.substring(0, comma).trim();
        if (MapEventsStandIn.handles(line.substring(comma + 1))) return MapEventsStandIn.answer(seq, line.substring(comma + 1)); // the map's style is set with no sequence number
        if (NavigationStandIn.handles(line.substring(comma + 1))) return NavigationStandIn.answer(seq, line.substring(comma + 1)); // its position requests have no sequence number
        if (seq.isEmpty() || seq.equals("0") || seq.equals("null")) {
            return null;
        }
        String call = line.substring(comma + 1);
        int space = call.indexOf(' ');
        String target = space < 0 ? call : call.substring(0, space);
        String op = target.substring(target.lastIndexOf('.') + 1);
        // The arguments have the same text form as reply values, so the app's reply reader
        // reads them.
        JsonArray args;
        try {
            args = new Response("0,kErrNone " + (space < 0 ? "" : call.substring(space + 1))).getBody();
        } catch (IllegalArgumentException e) {
            return seq + ",kErrArgument";
        }

        if (RoutingStandIn.handles(target)) return RoutingStandIn.answer(seq, target.substring(0, target.lastIndexOf('.')), op, args);
        if (StreetsStandIn.handles(target, op, args)) return StreetsStandIn.answer(seq, target, op, args);
        if (target.equals("Search.ReverseGeocoding")) return AddressEngine.answer(seq, args);
        if (target.startsWith("Search.") || target.startsWith("IndexManager.")) return PlacesEngine.answer(seq, target, op, args);
        StringBuilder reply = new StringBuilder(seq).append(',').append(Response.SUCCESS);
        JsonArray items = args.getArray(0);
        if (op.startsWith("Load") && items != null) {
            for (int i = 0; i < items.size(); i++) {
                reply.append(i == 0 ? " " : ",").append(Response.SUCCESS);
            }
        } else if (op.equals("GetCameraAttributes")) {
            reply.append(' ').append(CAMERA);
        }
        SettingsEngineAnswers.append(target, reply);
        return reply.toString();
    }

    @Resetter
    public static void reset() {
        muxCallback = null;
        graphicsCallback = null;
        requests.clear();
        NavigationStandIn.located = false;
        MapEventsStandIn.reset();
    }
}
