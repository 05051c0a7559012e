/*
 * Icon resolver whose resource ids are all zero.
 */
package ndrive

class ZeroMetrics : IconResolver {
    override val satelliteIllustration: Int get() = 0

    override val nothingNearbyIllustration: Int get() = 0

    override val downloadErrorIllustration: Int get() = 0

    override val noResultsIllustration: Int get() = 0

    override val routesStartEndIllustration: Int get() = 0

    override val noConnectionIllustration: Int get() = 0

    override val locationServicesIllustration: Int get() = 0

    override val upToDateIllustration: Int get() = 0

    override val routesIllustration: Int get() = 0

    override val noInternetIllustration: Int get() = 0

    override val activationIllustration: Int get() = 0

    override val downloadIllustration: Int get() = 0

    override val menuLogo: Int get() = 0

    override val activationFailedIllustration: Int get() = 0

    /**
     * The only non-numeric member, isNightMode, answers true rather than a zero-like false.
     */
    override val isNightMode: Boolean get() = true

    override val activationOkIllustration: Int get() = 0
}
