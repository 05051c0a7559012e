/*
 * The provider AdsManager2 falls back to when ads are off or no ad SDK is chosen: there is no SDK
 * to start, no banner view, a requested ad never comes and no ad is ever available.
 */
package ndrive

import android.content.Context

class AdvertisementServiceFactory : BaseProvider {
    override fun initializeSdk() {
    }

    override fun createBanner(context: Context): AdBannerManager.BannerView? = null

    override fun requestAd(c1: AdBannerManager.NavigationEvent) {
    }

    override fun queryAdAvailable(c1: AdBannerManager.NavigationEvent): ResultStream<Boolean> = ResultStream.just(false)
}
