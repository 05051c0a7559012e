/*
 * A Runnable that does one of three jobs, chosen by the kind given at construction. The job runs
 * on the target object, which is cast to the type that the kind expects.
 */
package ndrive;

import android.content.SharedPreferences;

import com.mopub.mobileads.AdAdapter;
import com.mopub.mobileads.AdLifecycleListener;

public final class DispatchRunnable6 implements Runnable {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        // Kind 0 passes the target to the static method k of its own class, kind 1 persists a
        // stored string list, and every other kind pauses ad auto-refresh.
        switch (kind) {
            case 0:
                com.batch.android.module.j.k((com.batch.android.module.j) target);
                return;
            case 1: {
                StoredStringList storedList = (StoredStringList) target;
                // Holding the list's lock stops other holders of the lock from changing the items
                // while they are joined. For example, items a and b with separator ; are stored as
                // a;b; with a trailing separator, and commit writes synchronously.
                synchronized (storedList.items) {
                    // Join the items, each followed by the separator, and persist them under the key
                    SharedPreferences.Editor editor = storedList.preferences.edit();
                    String key = storedList.key;
                    StringBuilder stringBuilder = new StringBuilder();
                    for (String item : storedList.items) {
                        stringBuilder.append(item);
                        stringBuilder.append(storedList.separator);
                    }
                    editor.putString(key, stringBuilder.toString()).commit();
                    return;
                }
            }
            // The interaction listener may be unset; in that case nothing happens.
            default: {
                AdLifecycleListener.InteractionListener interactionListener = ((AdAdapter) target).i;
                if (interactionListener != null) {
                    interactionListener.onAdPauseAutoRefresh();
                }
                return;
            }
        }
    }

    public DispatchRunnable6(Object object, int n) {
        this.kind = n;
        this.target = object;
    }
}
