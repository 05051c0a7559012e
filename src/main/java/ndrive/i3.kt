/*
 * Four static entry points that each take an inline interaction listener. Every body is empty, so
 * calling any of them has no effect on the listener.
 */
package ndrive

import com.mopub.mobileads.AdLifecycleListener

object i3 {
    @JvmStatic
    fun a(listener: AdLifecycleListener.InlineInteractionListener) {}

    @JvmStatic
    fun b(listener: AdLifecycleListener.InlineInteractionListener) {}

    @JvmStatic
    fun c(listener: AdLifecycleListener.InlineInteractionListener) {}

    @JvmStatic
    fun d(listener: AdLifecycleListener.InlineInteractionListener) {}
}
