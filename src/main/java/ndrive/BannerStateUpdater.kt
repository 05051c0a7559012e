/*
 * Turns an NBanner's current config into a banner load on its ad view: the screen, the view mode
 * and the resumed flag go to BannerView.loadBanner, whose result is streamed back. A config
 * without screen or view mode (as when ads are not ready), or a banner without ad view, loads
 * nothing.
 */
package ndrive

import com.sysator.common.services.advertisement.NBanner

class BannerStateUpdater(@JvmField val target: Any, @JvmField val kind: Int) : Mapper<Any?, StreamSource<kotlin.Boolean>> {

    override fun apply(t: Any?): StreamSource<kotlin.Boolean> {
        val config = t as BannerAdConfig
        val adView = (target as NBanner).adView
        val screen = config.adUnitBanner
        val mode = config.bannerSize
        if (adView == null || screen == null || mode == null) return Observable2.empty()
        return adView.loadBanner(screen, mode, config.resumed).toFlowable()
    }
}
