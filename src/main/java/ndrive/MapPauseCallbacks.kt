/*
 * Activity lifecycle callback that acts only when an activity pauses while the map presenter has a
 * pending refresh. It then runs the map camera query through the repository on the background
 * scheduler. The single result is handed to PauseResultConsumer and LocationUpdateHandler.
 */
package ndrive

import android.app.Activity
import ndrive.ActivityLifecycleAdapter as LifecycleCallbacksBase

class MapPauseCallbacks(val mapFragment: MapPresenter): LifecycleCallbacksBase() {
    override fun onActivityPaused(activity: Activity) {
        val helper = mapFragment
        if (helper.pendingRefresh) {

            RxExtensions.subscribeSingle(helper.repository().execute(helper.navigationMap.observeCamera()).observeOn(AppSchedulers.BACKGROUND), PauseResultConsumer.INSTANCE, LocationUpdateHandler(helper))
        }
    }
}
