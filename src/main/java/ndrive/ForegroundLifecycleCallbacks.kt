/*
 * Starts the presenter's monitoring when an activity of its watched class starts, if monitoring is
 * flagged active, settings enable it and the clock is not stopped. It stops monitoring when such
 * an activity stops while the clock runs.
 */
package ndrive

import android.app.Activity

class ForegroundLifecycleCallbacks(val owner: MonitoringPresenter) : LifecycleCallbacksAdapter() {
    override fun onActivityStarted(activity: Activity) {
        // activity!! throws if a null activity is passed.
        if (owner.activityClass.isAssignableFrom(activity!!::class.java) &&
            owner.monitoringActiveState.value == true &&
            owner.settings.isEnabled() &&
            !owner.clock.isStopped) {
            // go into foreground monitoring
            owner.startMonitoring()
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (owner.activityClass.isAssignableFrom(activity!!::class.java) && !owner.clock.isStopped) {
            // back in background
            owner.stopMonitoring()
        }
    }
}
