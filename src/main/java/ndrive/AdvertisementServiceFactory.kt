/*
 * The provider AdsManager2 falls back to when ads are off or no ad SDK is chosen: there is no SDK
 * to start, a banner view that stays empty, a requested ad never comes and no ad is ever available.
 */
package ndrive

import android.content.Context
import android.view.View
import com.sysator.common.services.advertisement.NBanner

class AdvertisementServiceFactory : BaseProvider {
    override fun initializeSdk() {
    }

    // guess: screens that read the banner's flow (details) get an empty banner view, collapsed for good; it takes no
    // room (a bare View as wrap_content child would fill the banner frame and squeeze the screen's list to 0 high)
    override fun createBanner(context: Context): AdBannerManager.BannerView? = NoAdBannerView(View(context).apply { visibility = View.GONE })

    override fun requestAd(c1: AdBannerManager.NavigationEvent) {
    }

    override fun queryAdAvailable(c1: AdBannerManager.NavigationEvent): ResultStream<Boolean> = ResultStream.just(false)
}

/** The banner view without ads: an empty view that never shows or loads a banner. */
class NoAdBannerView(private val view: View) : AdBannerManager.BannerView {
    override fun bannerFlow(): Observable2<NBanner.BannerState> = Observable2.just(NBanner.BannerState.COLLAPSED)

    override fun canShow(screen: AdBannerManager.Screen): Boolean = false

    override fun getView(): View = view

    override fun loadBanner(screen: AdBannerManager.Screen, mode: AdBannerManager.ViewMode, b: Boolean): ResultStream<Boolean> = ResultStream.just(false)

    override fun release() {
    }
}
