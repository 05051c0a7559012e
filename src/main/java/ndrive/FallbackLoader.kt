/*
 * The banner view for the AdMob SDK family (AdsManager without useGoogleSdk), beside the Ad
 * Manager one (BannerAdManager): it creates and configures an AdView, loads it with a plain ad
 * request, and pauses then destroys it on teardown.
 */
package ndrive

import android.content.Context
import android.view.View
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

class FallbackLoader(context: Context) : BannerView<View>(context, null, 0, 0) {

    override fun createBannerView(adSize: AdSize, adUnitId: String?): View {
        val adView = AdView(context)
        if (adUnitId != null) {
            adView.adUnitId = adUnitId
        }
        adView.setAdSize(adSize)
        adView.adListener = ViewLoadCallback(this, adView)
        return adView
    }

    // guess: the AdMob request sets nothing, as the Ad Manager one (RouteProvider.createAdRequest)
    override fun loadAd(view: View) = (view as AdView).loadAd(AdRequest.Builder().build())

    override fun destroyAdView(view: View) {
        val adView = view as AdView
        adView.pause()
        adView.destroy()
    }

    override fun findBannerView(view: View) = view as AdView
}
