/*
 * Holds the permission requests sent to the activity: the next request code and, per code, the
 * callback waiting for the answer (PermissionRequester registers both under this object's lock).
 * Only the members PermissionRequester uses; guess from that one caller.
 */
package ndrive;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.stream.IntStream;

public class PermissionManager {
    /** Request codes 1, 2, 3, ... in order. */
    public final Iterator<Integer> requestCodes = IntStream.iterate(1, code -> code + 1).iterator();
    /** The callbacks waiting for an answer, by request code. */
    public final Map<Integer, ResultCallback<?>> pending = new HashMap<>();

    /** The callback as it waits in pending for the activity's answer. */
    public static ResultCallback<?> wrap(ResultCallback<?> callback) {
        return callback;
    }
}
