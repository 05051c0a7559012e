/*
 * Receives every activity lifecycle callback, and each callback only evaluates the activity's
 * string form without keeping or passing on the result. The logger is built once with the
 * "NActivity" tag. No callback changes the activity or this observer's state.
 */
package ndrive

import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle

class ActivityLifecycleLogger : ActivityLifecycleObserver {

    val logger = AppLog.newTagBuilder("NActivity").build()

    override fun onActivityChanged(activity: Activity) {
        activity.toString()
    }

    override fun onConfigurationChanged(activity: Activity, configuration: Configuration) {
        activity.toString()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activity.toString()
        // On creation the current configuration is read from the activity's resources.
        // onConfigurationChanged is given the new configuration directly instead.
        activity.resources.configuration
    }

    override fun onActivityDestroyed(activity: Activity) {
        activity.toString()
    }

    override fun onActivityPaused(activity: Activity) {
        activity.toString()
    }

    override fun onActivityResumed(activity: Activity) {
        activity.toString()
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        activity.toString()
    }

    override fun onActivityStarted(activity: Activity) {
        activity.toString()
    }

    override fun onActivityStopped(activity: Activity) {
        activity.toString()
    }
}
