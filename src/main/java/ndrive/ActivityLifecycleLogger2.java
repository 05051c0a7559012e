/*
 * Listens to every activity lifecycle callback, and each callback reads the activity's local class
 * name. The constructor builds a Logger2 tagged "Activity" with the builder's enabled flag set.
 */
package ndrive;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityLifecycleLogger2 extends ActivityLifecycleAdapter {

    public final Logger2 logger;

    /**
     * Each instance builds its own Logger2 once, at construction.
     */
    public ActivityLifecycleLogger2() {
        AppLog.Builder builder = AppLog.newTagBuilder("Activity");
        // The flag is set on the builder before build is called, so it is in place when the logger
        // is created.
        builder.enabled = true;
        logger = builder.build();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activity.getLocalClassName();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        activity.getLocalClassName();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        activity.getLocalClassName();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        activity.getLocalClassName();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        activity.getLocalClassName();
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        activity.getLocalClassName();
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activity.getLocalClassName();
    }
}
