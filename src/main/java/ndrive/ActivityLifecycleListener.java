/*
 * Forwards every activity lifecycle callback, including the pre and post variants, to one
 * argument-free reporter.report() call. The activity and bundle are ignored, so the reporter
 * learns that some transition happened but not which activity or which event it was.
 */
package ndrive;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
    public final Reporter reporter;

    public ActivityLifecycleListener(Reporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // One transition can reach the reporter up to three times, because the pre, main and post
        // callbacks of the same event each call report.
        reporter.report();
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        reporter.report();
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        reporter.report();
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        reporter.report();
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        reporter.report();
    }

    /**
     * Saving instance state also reports, so report runs even when the activity's lifecycle state
     * does not change.
     */
    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        reporter.report();
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        reporter.report();
    }

    /**
     * Android delivers the pre and post callbacks only from API level 29 on, so on older releases
     * only the seven base events reach the reporter.
     */
    @Override
    public final void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
        reporter.report();
    }

    @Override
    public final void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
        reporter.report();
    }

    @Override
    public final void onActivityPreStarted(Activity activity) {
        reporter.report();
    }

    @Override
    public final void onActivityPostStarted(Activity activity) {
        reporter.report();
    }

    @Override
    public final void onActivityPreResumed(Activity activity) {
        reporter.report();
    }

    @Override
    public final void onActivityPostResumed(Activity activity) {
        reporter.report();
    }

    @Override
    public final void onActivityPrePaused(Activity activity) {
        reporter.report();
    }

    @Override
    public final void onActivityPostPaused(Activity activity) {
        reporter.report();
    }

    @Override
    public final void onActivityPreStopped(Activity activity) {
        reporter.report();
    }

    @Override
    public final void onActivityPostStopped(Activity activity) {
        reporter.report();
    }

    @Override
    public final void onActivityPreSaveInstanceState(Activity activity, Bundle outState) {
        reporter.report();
    }

    @Override
    public final void onActivityPostSaveInstanceState(Activity activity, Bundle outState) {
        reporter.report();
    }

    @Override
    public final void onActivityPreDestroyed(Activity activity) {
        reporter.report();
    }

    @Override
    public final void onActivityPostDestroyed(Activity activity) {
        reporter.report();
    }
}
