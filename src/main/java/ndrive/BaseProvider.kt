/*
 * One ad SDK behind AdsManager2: the Google SDK manager (AdsManager, through RouteProvider) or the
 * no-ads AdvertisementServiceFactory. AdsManager2 picks one and calls it under its own names:
 * destroy (run once the ads config has been subscribed) starts the SDK, createView builds a banner
 * view, addListener requests the ad of a navigation event and removeListener asks whether one is
 * available.
 */
package ndrive

import android.content.Context

interface BaseProvider {
    fun initializeSdk()

    fun createBanner(context: Context): AdBannerManager.BannerView?

    fun requestAd(c1: AdBannerManager.NavigationEvent)

    fun queryAdAvailable(c1: AdBannerManager.NavigationEvent): ResultStream<Boolean>

    fun destroy() = initializeSdk()

    fun createView(context: Context): AdBannerManager.BannerView? = createBanner(context)

    fun addListener(event: AdBannerManager.NavigationEvent) = requestAd(event)

    fun removeListener(event: AdBannerManager.NavigationEvent): ResultStream<Boolean> = queryAdAvailable(event)
}
