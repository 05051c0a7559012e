/*
 * Opens the app's screens from outside links (Branch sessions) and makes share links for places:
 * an intent that asks for a new session is handled against the activity that received it,
 * registerLifecycleCallbacks starts a session on each activity start, and createShareLink gives a
 * link for a place.
 */
package ndrive;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public interface DeepLinkHandler {
    void handleNewSessionIntent(Intent intent, Activity activity);

    void registerLifecycleCallbacks();

    /** The boot sequence (InitTask) registers the callbacks once under this name. */
    default void init() {
        registerLifecycleCallbacks();
    }

    Flowable<String> createShareLink(Context context, String name, GeoPoint2 place);
}
