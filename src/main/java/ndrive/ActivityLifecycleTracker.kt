/*
 * Turns Android activity lifecycle callbacks into LifecycleEvent values on a single EventSubject.
 * Subscribers get create, start, resume, pause, stop and destroy in the order the platform calls
 * them. The Activity is not passed on, so events from different activities look the same.
 */
package ndrive

import android.app.Activity
import android.os.Bundle

internal class ActivityLifecycleTracker : ActivityLifecycleAdapter() {
    val lifecycleEvents = EventSubject<LifecycleEvent>()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        lifecycleEvents.emit(LifecycleEvent.CREATE)
    }
    override fun onActivityDestroyed(activity: Activity) {
        lifecycleEvents.emit(LifecycleEvent.DESTROY)
    }

    override fun onActivityPaused(activity: Activity) {
        lifecycleEvents.emit(LifecycleEvent.PAUSE)
    }

    override fun onActivityResumed(activity: Activity) {
        lifecycleEvents.emit(LifecycleEvent.RESUME)
    }

    /**
     * Saving instance state has no matching LifecycleEvent, so nothing is emitted.
     */
    override fun onActivitySaveInstanceState(activity: Activity, savedInstanceState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
        lifecycleEvents.emit(LifecycleEvent.START)
    }

    override fun onActivityStopped(activity: Activity) {
        lifecycleEvents.emit(LifecycleEvent.STOP)
    }
}
