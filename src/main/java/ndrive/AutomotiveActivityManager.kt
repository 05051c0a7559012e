/*
 * Opens automotive screens on top of one fragment (appComp.uiComponents().activityManager):
 * showMainScreen opens the main menu; the others open the car's quick search, recent places and
 * favourites, or pick the current location, for a NavigationRequest.
 */
package ndrive

import com.sysator.automotive.ui.main_menu.MainMenuFragment
import com.sysator.automotive.ui.quick_search.AutomotiveQuickFavoritesFragment
import com.sysator.automotive.ui.quick_search.AutomotiveQuickRecentsFragment
import com.sysator.automotive.ui.quick_search.AutomotiveQuickSearchFragment
import com.sysator.automotive.ui.route_planner.NavigationRequest
import com.sysator.ui.common.fragments.BaseFragment

class AutomotiveActivityManager(val fragment: BaseFragment) {

    /** guess: the main menu on its map item, as the toolbar's main-menu button opens it elsewhere. */
    fun showMainScreen() {
        fragment.navigateOnTop(MainMenuFragment::class.java, MainMenuFragment.createArguments(MainMenuItem.MAP))
    }

    // The planner put the destination presenter in ORIGIN mode before it opened the starting-point
    // screen, so a place picked on these screens (or none, the current location) becomes the start.
    fun showCurrentLocationScreen(request: NavigationRequest, animate: Boolean) =
        fragment.wallpaperManager.onResultSelected(null)

    fun findAddress(request: NavigationRequest) =
        fragment.navigateOnTop(AutomotiveQuickSearchFragment::class.java, AutomotiveQuickSearchFragment.createArguments("", true))

    fun showRecentsScreen(request: NavigationRequest, animate: Boolean) =
        fragment.navigateOnTop(AutomotiveQuickRecentsFragment::class.java, null)

    fun showFavoritesScreen(request: NavigationRequest) =
        fragment.navigateOnTop(AutomotiveQuickFavoritesFragment::class.java, null)
}
