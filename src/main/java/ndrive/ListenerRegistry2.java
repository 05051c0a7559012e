/*
 * Holds a context visible across threads and a thread-safe set of listeners that iterates over
 * snapshots.
 */
package ndrive;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerRegistry2 {
    public volatile Context context;
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
}
