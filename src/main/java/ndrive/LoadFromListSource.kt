/*
 * The waterfall after the first ad unit id of a list: when the first id brought an ad the answer
 * stays true, otherwise the rest of the list is tried in order through AdsManager.tryLoadFromList.
 */
package ndrive

class LoadFromListSource(
    val manager: AdsManager,
    val list: List<String>,
    val view: BannerAdView<*>,
    val mode: AdBannerManager.ViewMode,
    val show: Boolean
) : Mapper<Boolean, ResultStream<Boolean>> {
    override fun apply(t: Boolean): ResultStream<Boolean> =
        if (t || !show) ResultStream.just(t) else manager.tryLoadFromList(view, mode, show, list.drop(1))
}
