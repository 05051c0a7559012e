/*
 * The name AdsManager and BannerAdapter give the app's banner host view (BannerView), whose
 * subclasses (BannerAdManager) hold one SDK ad view.
 */
package ndrive

typealias BannerAdView<E> = BannerView<E>
