/*
 * Answers AdsManager.queryAdAvailable: whether any ad unit of the event's placement has an ad
 * ready among the providers loaded for it (requestAd), checked through their isAvailable.
 */
package ndrive

import java.util.concurrent.Callable

class AdCheckCallable(val manager: AdsManager, val event: AdBannerManager.NavigationEvent, val kind: Int) : Callable<Boolean> {
    override fun call(): Boolean {
        val ids = manager.service.getBannerFor(event)?.adUnitIds ?: emptyList()
        return ids.any { (manager.pendingRequests[it] as AdProvider?)?.isAvailable() == true }
    }
}
