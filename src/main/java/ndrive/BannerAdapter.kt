/*
 * Exposes one `BannerAdView` to the banner manager. It looks up the screen's ad unit ids through
 * the owning `AdsManager` and delegates loading back to it.
 */
package ndrive

import android.view.View
import com.sysator.common.services.advertisement.NBanner

class BannerAdapter(private val view: BannerAdView<*>, private val manager: AdsManager) : AdBannerManager.BannerView {
    override fun getView(): View = view
    /**
     * Returns true only when the screen has a banner with at least one ad unit id.
     */
    override fun canShow(a1: AdBannerManager.Screen): Boolean {
        val b1 = manager.service.getBannerForScreen(a1)
        val a2 = b1?.adUnitIds ?: emptyList()
        return a2.isNotEmpty()
    }
    override fun loadBanner(a1: AdBannerManager.Screen, e1: AdBannerManager.ViewMode, z: Boolean): ResultStream<Boolean> {
        val b1 = manager.service.getBannerForScreen(a1)
        val a2 = b1?.adUnitIds ?: emptyList()
        return manager.tryLoadFromList(view, e1, z, a2)
    }
    override fun bannerFlow(): Observable2<NBanner.BannerState> {
        val obs1 = view.bannerState
        // Drops consecutive repeated states, so observers see only changes.
        val unsafe = obs1.distinctUntilChanged()
        return unsafe.asObservable()
    }
    /**
     * Marks the view inactive first, then cancels any pending load, then destroys the ad.
     */
    override fun release() {
        view.active = false
        view.cancelLoad()
        view.destroyAd()
    }
}
