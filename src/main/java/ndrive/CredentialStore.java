/*
 * Reads the entry at the head of a preference store's queue and parses it into a CredentialPair.
 * The entry is not removed from the queue.
 */
package ndrive;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

public final class CredentialStore {

    public static WeakReference<CredentialStore> instanceRef;

    public PreferenceStore store;

    public final Executor executor;

    public CredentialStore(SharedPreferences sharedPreferences, Executor executor) {
        this.executor = executor;
    }

    /**
     * Synchronized on this object; the queue's own lock is held only for the peek, so parsing
     * happens outside it.
     */
    public final synchronized CredentialPair peekCredentialPair() {
        PreferenceStore store = this.store;
        String entry;
        synchronized (store.queue) {
            entry = store.queue.peek();
        }
        Pattern pattern = CredentialPair.PATTERN;
        boolean empty = TextUtils.isEmpty(entry);
        CredentialPair pair = null;
        if (!empty) {
            // entries hold two parts separated by '!'
            String[] parts = entry.split("!", -1);
            // For example, "a!b" gives the pair (a, b) and "a!" gives (a, ""), because limit -1
            // keeps trailing empties. "a!b!c" and "ab" give null, as do an empty entry and an
            // empty queue.
            if (parts.length == 2) {
                pair = new CredentialPair(parts[0], parts[1]);
            }
        }
        return pair;
    }
}
