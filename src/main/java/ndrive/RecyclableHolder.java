/*
 * Holder of Entry, whose released instances DequeRecycler returns to the shared pool (guarded by
 * the pool's own lock). Only the pool is used.
 */
package ndrive;

import java.util.ArrayDeque;

public final class RecyclableHolder {
    private RecyclableHolder() {
    }

    public static final class Entry {
        public static final ArrayDeque<Entry> pool = new ArrayDeque<>();
    }
}
