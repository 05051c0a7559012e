/*
 * Tracks activities through the ActivityLifecycleCallbacks it registers on the Application;
 * LifecycleFunction unregisters these callbacks again.
 */
package ndrive;

import android.app.Application;

public class LifecycleTracker {
    // guess: the registered callbacks are the only member a caller uses
    public Application.ActivityLifecycleCallbacks callbacks;
}
