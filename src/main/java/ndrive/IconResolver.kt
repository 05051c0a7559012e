/*
 * Gives the drawable resource ids of the automotive screens' illustrations and the menu logo,
 * which follow the map's day or night theme.
 */
package ndrive

interface IconResolver {
    val isNightMode: Boolean
    val satelliteIllustration: Int
    val nothingNearbyIllustration: Int
    val downloadErrorIllustration: Int
    val noResultsIllustration: Int
    val routesStartEndIllustration: Int
    val noConnectionIllustration: Int
    val locationServicesIllustration: Int
    val upToDateIllustration: Int
    val routesIllustration: Int
    val noInternetIllustration: Int
    val activationIllustration: Int
    val downloadIllustration: Int
    val menuLogo: Int
    val activationFailedIllustration: Int
    val activationOkIllustration: Int
}
