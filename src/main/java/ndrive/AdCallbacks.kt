/*
 * Static hooks for ad dismissal and reward events; both return without touching the listener.
 */
package ndrive

import com.mopub.common.MoPubReward
import com.mopub.mobileads.AdLifecycleListener

object AdCallbacks {
    @JvmStatic
    fun notifyDismissed(listener: AdLifecycleListener.FullscreenInteractionListener) {
    }

    @JvmStatic
    fun notifyReward(listener: AdLifecycleListener.FullscreenInteractionListener, reward: MoPubReward) {
    }
}
