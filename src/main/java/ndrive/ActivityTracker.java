/*
 * Follows the app's main activity while it lives: the work to do on the activity (such as loading
 * the consent form), and clearing up.
 */
package ndrive;

import android.app.Activity;

public interface ActivityTracker {
    void handleActivity(Activity activity);

    /** handleActivity under the name a tracker screen starts it by. */
    default void launch(Activity activity) {
        handleActivity(activity);
    }

    void clear();
}
