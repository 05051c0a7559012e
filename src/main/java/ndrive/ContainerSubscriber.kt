/*
 * Receives the visibility of the container an NBanner sits in and keeps it in the banner's config:
 * each value replaces only the resumed flag, so a banner is shown while its container is visible.
 */
package ndrive

import com.sysator.common.services.advertisement.NBanner

class ContainerSubscriber(@JvmField val target: Any, @JvmField val kind: Int) : Consumer<Any?> {

    override fun accept(t: Any?) {
        val banner = target as NBanner
        banner.state.onNext(banner.state.value.copy(resumed = t as kotlin.Boolean))
    }
}
