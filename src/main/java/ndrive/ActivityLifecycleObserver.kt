/*
 * Activity lifecycle callbacks, plus the two events the platform callbacks lack: the current
 * activity changed, and an activity's configuration changed.
 */
package ndrive

import android.app.Activity
import android.app.Application
import android.content.res.Configuration

interface ActivityLifecycleObserver : Application.ActivityLifecycleCallbacks {

    fun onActivityChanged(activity: Activity)

    fun onConfigurationChanged(activity: Activity, configuration: Configuration)
}
