/*
 * A provider that exposes route settings along with pedestrian and car route options.
 */
package ndrive

import com.google.android.gms.ads.admanager.AdManagerAdRequest

interface RouteProvider : BaseProvider {
    fun getRouteInfo(): SettingsSerializer?
    fun getLocation(): PedestrianRouteOptions
    fun getOptions(): CarRouteOptions

    /** The request options RouteLoadTask loads an AdMob (AdViewProxy) ad with: getOptions'. */
    fun getBannerConfig(): CarRouteOptions = getOptions()

    /** The request options RouteLoadTask loads an Ad Manager (WrappedAdViewProxy) ad with: getLocation's. */
    fun getInterstitialConfig(): PedestrianRouteOptions = getLocation()

    /** getRouteInfo under the name RouteLoadTask asks a new full-screen ad by. */
    fun isAvailable(): SettingsSerializer? = getRouteInfo()

    /** The ad request a banner loads with (BannerAdManager). guess: it sets nothing, as getLocation's options. */
    fun createAdRequest(): AdManagerAdRequest = AdManagerAdRequest.Builder().build()
}
