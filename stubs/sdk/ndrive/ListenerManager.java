/*
 * Stand-in for the wrong-way-driver (WDW) SDK's listener manager: not rebuilt; only the members this
 * app calls. One instance per process; its handler takes the push messages the messaging service
 * hands on (what 1: messages deleted, what 2: a message under "msg") and does nothing with them.
 */
package ndrive;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class ListenerManager {
    private static ListenerManager instance;

    public final Handler handler = new Handler(Looper.getMainLooper());

    private ListenerManager() {
    }

    public static synchronized ListenerManager getInstance(Context context) {
        if (instance == null) {
            instance = new ListenerManager();
        }
        return instance;
    }
}
