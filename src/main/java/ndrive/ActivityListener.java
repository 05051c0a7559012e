/*
 * A service tied to the main activity (push notifications): onPause runs its setup, and
 * onNewIntent gets each new intent the activity receives, with that activity.
 */
package ndrive;

import android.app.Activity;
import android.content.Intent;

public interface ActivityListener {
    void onPause();

    void onNewIntent(Activity activity, Intent intent);
}
