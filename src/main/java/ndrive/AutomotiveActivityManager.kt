/*
 * Opens automotive screens on top of one fragment (appComp.uiComponents().activityManager).
 * showMainScreen opens the main menu; the screens that pick a place for a NavigationRequest are not
 * known (no screen takes such a request), so those calls throw instead of opening a screen that
 * would use the place for something else.
 */
package ndrive

import com.sysator.automotive.ui.main_menu.MainMenuFragment
import com.sysator.automotive.ui.route_planner.NavigationRequest
import com.sysator.ui.common.fragments.BaseFragment

class AutomotiveActivityManager(val fragment: BaseFragment) {

    /** guess: the main menu on its map item, as the toolbar's main-menu button opens it elsewhere. */
    fun showMainScreen() {
        fragment.navigateOnTop(MainMenuFragment::class.java, MainMenuFragment.createArguments(MainMenuItem.MAP))
    }

    fun showCurrentLocationScreen(request: NavigationRequest, animate: Boolean): Unit =
        throw UnsupportedOperationException("current-location screen for $request unknown")

    fun findAddress(request: NavigationRequest): Unit =
        throw UnsupportedOperationException("address search for $request unknown")

    fun showRecentsScreen(request: NavigationRequest, animate: Boolean): Unit =
        throw UnsupportedOperationException("recent places for $request unknown")

    fun showFavoritesScreen(request: NavigationRequest): Unit =
        throw UnsupportedOperationException("favourites for $request unknown")
}
