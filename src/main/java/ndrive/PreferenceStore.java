/*
 * Queue of string entries kept for a SharedPreferences-backed store; readers lock on the queue
 * itself while they look at it.
 */
package ndrive;

import java.util.ArrayDeque;

public final class PreferenceStore {
    public final ArrayDeque<String> queue = new ArrayDeque<>();
}
