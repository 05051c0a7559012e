/*
 * Watches MainActivity across the whole application through lifecycle callbacks and pushes a
 * present value into activityRelay on each creation and an absent value on each destruction.
 * observeFragmentState derives its Boolean stream from that relay. handleActivity acts only when
 * isMapReady finds a map reference.
 */
package ndrive

import io.reactivex.rxjava3.processors.BehaviorProcessor
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.sysator.ui.common.fragments.FragmentNavigator
import com.sysator.ui.main_activity.MainActivity

class MainActivityWatcher(val context: Context) : ActivityTracker {

    val activityRelay: BehaviorProcessor<Optional2<Activity>> = BehaviorProcessor.create()

    init {
        (context.applicationContext as Application).registerActivityLifecycleCallbacks(object : ActivityLifecycleAdapter() {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // Other activities are ignored, so the relay reflects MainActivity alone.
                if (activity is MainActivity) {
                    activityRelay.onNext(OptionalPresent(activity))
                }
            }

            override fun onActivityDestroyed(activity: Activity) {
                if (activity is MainActivity) {
                    activityRelay.onNext(Optional2.absent())
                }
            }
        })
    }

    override fun observeFragmentState(
        navigator: FragmentNavigator,
    ): Flowable<Boolean> {
        val currentActivity = activityRelay.filter(OptionalActivityMapper.INSTANCE).B()
        val switched = currentActivity.flatMap(IndexedLambda(this, 8))
        val wrapped = l94(switched)
        return Flowable(wrapped)
    }

    /**
     * True only while the activity component's map holder still holds a non-null map; a cleared
     * reference gives false.
     */
    override fun isMapReady(activity: Activity): Boolean =
        MainActivityComponent.getInstance(activity).adapter().mapHolder.mapReference.get() != null

    override fun handleActivity(activity: Activity) {
        // Without a map nothing is loaded, and this method does not retry later.
        if (isMapReady(activity))
            ConsentFormLoader.loadConsentForm(activity, ActivityLambda(activity, 10), null)
    }

    override fun clear() {}
}
