/*
 * Dims the main activity's window while navigation or guidance runs, the dim setting is on and the
 * speed is above the threshold, and otherwise restores system brightness. Lifecycle callbacks keep
 * the current MainActivity in a holder. Streams of setting changes, navigation states paired with
 * that activity, location updates and controller states feed consumers bound to this controller.
 * User activity sets manuallyDimmed, which forces normal brightness, and a delayed runnable on the
 * main handler clears it after the configured delay.
 */
package ndrive

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.sysator.app.Application
import com.sysator.ui.main_activity.MainActivity
import ndrive.NavigationStateFilter as ControllerMapper

class ScreenBrightnessController(
    application: Application,
    val activityState: MapViewController,
    @JvmField val userSession: NavigationController,
    val resourceProvider: ResourceProvider,
    val settingsProvider: Preferences.IndexProvider
) : UserActivityTracker {

    /**
     * Bound to the main looper, so the restore runnable runs on the UI thread, where window
     * attributes can be changed.
     */
    val handler: Handler = Handler(Looper.getMainLooper())
    val brightnessConfig: Logger2
    /**
     * Holds the live MainActivity, or null when none exists, in which case applyBrightness returns
     * before touching any window.
     */
    @JvmField val activityHolder: BehaviorRelay<Activity> = BehaviorRelay.create(null, true)
    /**
     * Ends the user-activity window: with manuallyDimmed cleared, the next applyBrightness may dim
     * again.
     */
    val restoreBrightnessTask: Runnable = Runnable {
        manuallyDimmed = false
        applyBrightness()
    }
    var manuallyDimmed: Boolean = false

    /** The auto-dimming switch under the name DelegateHandler kind 8 observes it by. */
    val settings: BooleanPreference get() = resourceProvider.preferences().dimScreen()

    override fun run() {
        resetBrightnessDelayed()
    }

    init {
        // Logging for this controller is built disabled.
        val builder = AppLog.builder(this)
        builder.enabled = false
        brightnessConfig = builder.build()
        application.registerActivityLifecycleCallbacks(object : ActivityLifecycleAdapter() {
            override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
                if (activity is MainActivity) {
                    activityHolder.onNext(activity)
                }
            }

            override fun onActivityDestroyed(activity: Activity) {
                if (activity is MainActivity) {
                    activityHolder.onNext(null)
                }
            }

            override fun onActivityResumed(activity: Activity) {
                if (activity is MainActivity) {
                    this@ScreenBrightnessController.resetBrightnessDelayed()
                }
            }
        })
        resourceProvider.preferences().dimScreen().changes().H(MainThreadScheduler.get()).S(SettingConsumer(this, 1))
        // Pairs navigation states with the activity holder through NoOpSearchStubView.combiner, so
        // both a state change and a new or destroyed MainActivity reach the consumer.
        Observable.combineLatest<Any?>(
            Observables.from(activityState.navigationStates()),
            activityHolder,
            NoOpSearchStubView.combiner
        )
            .observeOn(MainThreadScheduler.get())
            .subscribe(ActivityConsumer(this, 3))
        // Feeds location updates that pass LocationFilters.valid and controller states into one
        // stream, each mapped through this controller first.
        Observable.merge(
            Observables.from(userSession.fixes()).map(LocationFilters.valid)
                .filter(LocationMapper(this, 5)),
            Observables.from(userSession.states()).filter(ControllerMapper(this, 7))
        )
            .filter(StateMapper(this, 8))
            .observeOn(MainThreadScheduler.get())
            .subscribe(StateConsumer(this, 3))
    }

    /**
     * Removing the pending restore first restarts the delay on each call, so only the latest
     * activity counts. Example: with dimDelaySeconds of 10, touches at 0 s and 6 s let dimming
     * return at 16 s.
     */
    fun resetBrightnessDelayed() {
        handler.removeCallbacks(restoreBrightnessTask)
        manuallyDimmed = true
        applyBrightness()
        handler.postDelayed(restoreBrightnessTask, settingsProvider.getPowerSaveAutoDimmingTimeout() * 1000L)
    }

    fun applyBrightness() {
        val activity = activityHolder.value ?: return
        val navDockWidgetEnabled = (resourceProvider.preferences().dimScreen() as PreferenceValue<*, *>).get() as Boolean
        val speed = userSession.lastFix().speed
        // True only for a known speed at or below dimSpeedThreshold; an update with no speed never
        // counts as stale.
        val isLocationStale = speed != null && speed <= settingsProvider.getPowerSaveAutoDimmingDistance()
        val isNavigationActive = activityState.isNavigating() || activityState.isGuiding()
        // Dim only while navigating with the setting on, moving, and without recent user activity
        val isBrightnessNeeded = isLocationStale || manuallyDimmed || !isNavigationActive || !navDockWidgetEnabled
        val layoutParams = activity.window.attributes
        // -1 tells the window to follow the system brightness, and 0.1 is the dimmed level.
        // Example: guiding at a speed above the threshold, setting on, no recent touch, gives 0.1.
        val newBrightness = if (isBrightnessNeeded) -1.0f else 0.1f
        // Attributes are written back only when the value changes, so repeated stream events do
        // not cause window updates.
        if (layoutParams.screenBrightness != newBrightness) {
            layoutParams.screenBrightness = newBrightness
            activity.window.attributes = layoutParams
        }
    }
}
