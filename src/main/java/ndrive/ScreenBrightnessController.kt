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

class ScreenBrightnessController(
    application: Application,
    val activityState: RouteCalculationService,
    val userSession: NavigationController,
    val resourceProvider: ResourceProvider,
    val settingsProvider: AppSettings.IndexProvider
) : Task2 {

    /**
     * Bound to the main looper, so the restore runnable runs on the UI thread, where window
     * attributes can be changed.
     */
    val handler: Handler = Handler(Looper.getMainLooper())
    val brightnessConfig: AppLog
    /**
     * Holds the live MainActivity, or null when none exists, in which case applyBrightness returns
     * before touching any window.
     */
    val activityHolder: rx_2<Activity> = rx_2.l0(null, true)
    /**
     * Ends the user-activity window: with manuallyDimmed cleared, the next applyBrightness may dim
     * again.
     */
    val restoreBrightnessTask: Runnable = Runnable {
        manuallyDimmed = false
        applyBrightness()
    }
    var manuallyDimmed: Boolean = false

    override fun onUserActivity() {
        resetBrightnessDelayed()
    }

    init {
        // Logging for this controller is built disabled.
        val builder = AppLogs.builder(this)
        builder.enabled = false
        brightnessConfig = builder.build()
        application.registerActivityLifecycleCallbacks(object : AndroidCollectionsLifecycleDispatcher() {
            override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
                if (activity is MainActivity) {
                    activityHolder.e(activity)
                }
            }

            override fun onActivityDestroyed(activity: Activity) {
                if (activity is MainActivity) {
                    activityHolder.e(null)
                }
            }

            override fun onActivityResumed(activity: Activity) {
                if (activity is MainActivity) {
                    this@ScreenBrightnessController.resetBrightnessDelayed()
                }
            }
        })
        resourceProvider.preferences().dimScreen().changes().H(wc.a()).S(SettingConsumer(this, 1))
        // Pairs navigation states with the activity holder through NoOpSearchStubView.combiner, so
        // both a state change and a new or destroyed MainActivity reach the consumer.
        k03.f(
            fw3.a(activityState.navigationStates()),
            activityHolder,
            NoOpSearchStubView.combiner
        )
            .H(wc.a())
            .S(ActivityConsumer(this, 3))
        // Feeds location updates that pass LocationFilters.valid and controller states into one
        // stream, each mapped through this controller first.
        k03.F(
            fw3.a(userSession.fixes()).D(LocationFilters.valid)
                .w(LocationMapper(this, 5)),
            fw3.a(userSession.states()).w(ControllerMapper(this, 7))
        )
            .w(StateMapper(this, 8))
            .H(wc.a())
            .S(StateConsumer(this, 3))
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
        handler.postDelayed(restoreBrightnessTask, settingsProvider.dimDelaySeconds() * 1000L)
    }

    fun applyBrightness() {
        val activity = activityHolder.m0() ?: return
        val navDockWidgetEnabled = (resourceProvider.preferences().dimScreen() as PreferenceValue).get() as Boolean
        val speed = userSession.lastFix().speed
        // True only for a known speed at or below dimSpeedThreshold; an update with no speed never
        // counts as stale.
        val isLocationStale = speed != null && speed <= settingsProvider.dimSpeedThreshold()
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
