/*
 * The two banner slots a BannerView can hold; updateBannerAds picks one from the ad manager's view
 * mode (first mode PRIMARY, second SECONDARY) and createBannerView builds the view for it.
 */
package ndrive

enum class BannerType {
    PRIMARY, SECONDARY
}
