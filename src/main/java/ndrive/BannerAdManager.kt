/*
 * Supplies the banner container with concrete ad views: it creates and configures a BannerAdView,
 * loads it with a request from googleAdsService, and pauses then destroys it on teardown.
 */
package ndrive

import android.content.Context
import android.view.View
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView as BannerAdView
import java.util.Objects

class BannerAdManager(context: Context) : BannerView<View>(context, null, 0, 0) {

    override fun createBannerView(adSize: AdSize, adUnitId: String?): View {
        val adView = BannerAdView(context)
        // Throws at once if log is null, before any view setup happens.
        Objects.requireNonNull(log)

        // A null unit id leaves the view's own unit id untouched.
        if (adUnitId != null) {
            adView.adUnitId = adUnitId
        }
        adView.setAdSizes(adSize)
        adView.adListener = ViewLoadCallback(this, adView)
        return adView
    }

    override fun loadAd(view: View) {
        (view as BannerAdView).loadAd(googleAdsService.createAdRequest())
    }

    override fun destroyAdView(view: View) {
        // The cast throws for any view not created by createBannerView.
        val adView = view as BannerAdView
        adView.pause()
        adView.destroy()
    }

    override fun findBannerView(view: View) = view as BannerAdView
}
