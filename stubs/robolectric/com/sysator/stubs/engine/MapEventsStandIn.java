/*
 * Stands in for the native map engine's map events observer (Map.events_observer) under Robolectric;
 * ShadowCor3Jni hands it the observer's requests and the map's Map.Set of a style. Start keeps the observer
 * open, as RoutingStandIn keeps route observers; while its Set asks for the style type (observe_style_type),
 * the open observers get the style the app last set, at once and on each new one: night, or day (automatic
 * draws day too: the stand-in has no sun). Replies are in the engine's reply format (ndrive.Response).
 */
package com.sysator.stubs.engine;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class MapEventsStandIn {
    static final String OBSERVER = "Map.events_observer";
    /** The request numbers of the events observers that are open. */
    static final Set<String> OBSERVERS = ConcurrentHashMap.newKeySet();
    static volatile boolean styleAsked;
    /** The style the engine draws ("night" or "day"); null until the app sets one. */
    static volatile String style;

    private MapEventsStandIn() {
    }

    /** Whether this request ("<path>.<Op> args", without its sequence number) is one this stand-in answers. */
    static boolean handles(String call) {
        return call.startsWith(OBSERVER + ".") || call.startsWith("Map.Set {style:");
    }

    /** The reply lines to one request (null: none). */
    static String answer(String seq, String call) {
        String target = call.split(" ", 2)[0];
        StringBuilder replies = new StringBuilder();
        if (target.equals("Map.Set")) {
            style = call.contains("\"night\"") ? "night" : "day";
        } else if (target.equals(OBSERVER + ".Start")) {
            OBSERVERS.add(seq);
        } else {
            replies.append(seq).append(",kErrNone");
            if (!call.contains("observe_style_type:")) return replies.toString();
            styleAsked = call.contains("observe_style_type:true");
        }
        if (styleAsked && style != null) {
            for (String observer : OBSERVERS) {
                replies.append(replies.length() == 0 ? "" : "\n").append(observer).append(",Event {style_type:\"").append(style).append("\"}");
            }
        }
        return replies.length() == 0 ? null : replies.toString();
    }

    static void reset() {
        OBSERVERS.clear();
        styleAsked = false;
        style = null;
    }
}
