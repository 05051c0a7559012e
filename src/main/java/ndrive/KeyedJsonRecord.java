/*
 * A base record that pairs a set of keys with a JSON object and a timestamp, built from a
 * TaskWithCallback request.
 */
package ndrive;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class KeyedJsonRecord extends TaskWithCallback {
    public final HashSet<String> keys;
    public final JSONObject json;
    public final long timestamp;

    public KeyedJsonRecord(TaskWithCallback.Request request, HashSet<String> hashSet, JSONObject jSONObject, long j) {
        super(request);
        // Copies the keys, so later changes to the caller's set do not reach this record.
        this.keys = new HashSet<>(hashSet);
        this.json = jSONObject;
        this.timestamp = j;
    }
}
