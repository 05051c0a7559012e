/*
 * Serializable holder of a banner screen, view mode and resumed flag, defaulting to null, null and
 * false.
 */
package ndrive

import java.io.Serializable

/**
 * Config for banner ads.
 */
data class BannerAdConfig(
    val adUnitBanner: AdBannerManager.Screen? = null,
    val bannerSize: AdBannerManager.ViewMode? = null,
    val resumed: Boolean = false
) : Serializable {
    /**
     * Prints the name NBannerAdConfig, not the class name.
     */
    override fun toString(): String =
        "NBannerAdConfig(adUnitBanner=$adUnitBanner, bannerSize=$bannerSize, resumed=$resumed)"
}
