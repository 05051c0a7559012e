/*
 * Picks drawable resource ids for the illustrations and the menu logo according to the current map
 * theme. Every getter reads isNightMode afresh, and that asks settings for the map type on each
 * call. With no caching or listener involved, a theme change shows up on the next read. Each
 * property returns the plain night asset when the theme is NIGHT and the matching _day_mode asset
 * otherwise.
 */
package ndrive

import com.sysator.oimapas.R

class NightModeIllustrations(val settings: MapView2) : IconResolver {
    /**
     * Example: with map type NIGHT this returns ai_satellite_illustration; with any other type it
     * returns ai_satellite_illustration_day_mode.
     */
    override val satelliteIllustration: Int
        get() = if (isNightMode) R.drawable.ai_satellite_illustration else R.drawable.ai_satellite_illustration_day_mode

    override val nothingNearbyIllustration: Int
        get() = if (isNightMode) R.drawable.ai_nothing_nearby_illustration else R.drawable.ai_nothing_nearby_illustration_day_mode

    override val downloadErrorIllustration: Int
        get() = if (isNightMode) R.drawable.ai_download_illustration_error else R.drawable.ai_download_illustration_error_day_mode

    override val noResultsIllustration: Int
        get() = if (isNightMode) R.drawable.ai_no_results_illustration else R.drawable.ai_no_results_illustration_day_mode

    override val routesStartEndIllustration: Int
        get() = if (isNightMode) R.drawable.ai_routes_start_end_illustration else R.drawable.ai_routes_start_end_illustration_day_mode

    override val noConnectionIllustration: Int
        get() = if (isNightMode) R.drawable.ai_map_no_connection_illustration else R.drawable.ai_map_no_connection_illustration_day_mode

    override val locationServicesIllustration: Int
        get() = if (isNightMode) R.drawable.ai_location_services_illustration else R.drawable.ai_location_services_illustration_day_mode

    override val upToDateIllustration: Int
        get() = if (isNightMode) R.drawable.ai_up_to_date_illustration else R.drawable.ai_up_to_date_illustration_day_mode

    override val routesIllustration: Int
        get() = if (isNightMode) R.drawable.ai_routes_illustration else R.drawable.ai_routes_illustration_day_mode

    override val noInternetIllustration: Int
        get() = if (isNightMode) R.drawable.ai_no_internet_illustration else R.drawable.ai_no_internet_illustration_day_mode

    override val activationIllustration: Int
        get() = if (isNightMode) R.drawable.ai_activation_illustration else R.drawable.ai_activation_illustration_day_mode

    override val downloadIllustration: Int
        get() = if (isNightMode) R.drawable.ai_download_illustration else R.drawable.ai_download_illustration_day_mode

    /**
     * The menu logo follows the same night/day switch as the illustrations, so it also changes
     * with the map type.
     */
    override val menuLogo: Int
        get() = if (isNightMode) R.drawable.ai_menu_logo else R.drawable.ai_menu_logo_day_mode

    override val activationFailedIllustration: Int
        get() = if (isNightMode) R.drawable.ai_activation_failed_illustration else R.drawable.ai_activation_failed_illustration_day_mode

    /**
     * Only the NIGHT theme counts as night; any other DisplayTheme value selects the day-mode
     * drawables.
     */
    override val isNightMode: Boolean
        get() = settings.getMapType() == NavigationMapView.DisplayTheme.NIGHT

    override val activationOkIllustration: Int
        get() = if (isNightMode) R.drawable.ai_activation_ok_illustration else R.drawable.ai_activation_ok_illustration_day_mode
}
