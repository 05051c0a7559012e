/*
 * Loads one ad unit id into a banner view (BannerView.updateBannerAds) and answers whether an ad
 * came: the load's end state, COMPLETED for an ad, ERROR for none. A banner that is not to be
 * shown loads nothing and answers false.
 */
package ndrive

class LoadFromSource(
    val manager: AdsManager,
    val view: BannerAdView<*>,
    val mode: AdBannerManager.ViewMode,
    val show: Boolean
) : Mapper<String, ResultStream<Boolean>> {
    override fun apply(t: String): ResultStream<Boolean> {
        view.updateBannerAds(mode, t, show)
        if (!show) return ResultStream.just(false)
        return view.loadStateSubject
            .filter { it == BannerView.BannerState.COMPLETED || it == BannerView.BannerState.ERROR }
            .firstOrError()
            .map { it == BannerView.BannerState.COMPLETED }
    }
}
