/*
 * Routes each Navigator screen request (the car app's intentHandler) to a FragmentNavigator by
 * choosing a fragment class, an argument Bundle and a transition mode. Most top-level screens
 * are opened with DISMISS_ALL_BUT_BOTTOM. A few are stacked with ON_TOP, opened with
 * showFragment, or only brought to the front. Sub-screens such as voice settings, navigation
 * settings and store updates are reached by chaining two transitions, so the parent screen is
 * placed first and the sub-screen after it. All three fields are set once in the constructor
 * and never reassigned.
 */
package ndrive;

import android.os.Bundle;

import com.sysator.automotive.ui.authentication.AutomotiveActivationRequiredFragment;
import com.sysator.automotive.ui.details.AutomotiveDetailsFragment;
import com.sysator.automotive.ui.main_menu.MainMenuFragment;
import com.sysator.automotive.ui.navigation.AutomotiveNavigationFragment;
import com.sysator.automotive.ui.navigation.AutomotiveNearbyParkingFragment;
import com.sysator.automotive.ui.nearby.AutomotiveCategorySearchFragment;
import com.sysator.automotive.ui.nearby.AutomotiveNearbyFragment;
import com.sysator.automotive.ui.quick_search.AutomotiveQuickRecentsFragment;
import com.sysator.automotive.ui.quick_search.AutomotiveQuickSearchFragment;
import com.sysator.automotive.ui.route_planner.AutomotiveRoutePlannerFragment;
import com.sysator.automotive.ui.startup.AutomotiveStartupErrorFragment;
import com.sysator.ui.common.fragments.BaseFragment;
import com.sysator.ui.common.fragments.FragmentNavigator;
import com.sysator.ui.common.fragments.FragmentNavigator.TransitionMode;
import com.sysator.ui.details.DetailsFragment;
import com.sysator.ui.store.RemoveAdsFragment;
import com.sysator.ui.store.StoreFragment;
import com.sysator.ui.store.StoreOfferDetailsFragment;
import com.sysator.ui.store.StoreUpdatesLoadFragment;
import com.sysator.ui.support.HelpCenterFragment;
import com.sysator.ui.support.SupportFragment;

public final class AutomotiveScreenNavigator implements Navigator {
    public final CursorReader addressText;
    public final FragmentNavigator fragmentHost;
    public final ConnectivityListener queryBridge;

    public AutomotiveScreenNavigator(FragmentNavigator fragmentNavigator, ConnectivityListener queryBridge, CursorReader addressText) {
        this.queryBridge = queryBridge;

        this.addressText = addressText;

        this.fragmentHost = fragmentNavigator;
    }

    @Override
    public final void showStoreOffer(CombinedOffer offer) {
        // offer type 8 is the remove-ads offer
        if (offer.storeOffer.type == 8) {
            this.fragmentHost.showFragment(RemoveAdsFragment.class, RemoveAdsFragment.createArguments(offer));
        } else {
            // Every offer type other than the remove-ads one goes to the generic offer details
            // screen.
            this.fragmentHost.showFragment(StoreOfferDetailsFragment.class, StoreOfferDetailsFragment.newArguments(offer));
        }
    }

    @Override
    public final void showSettingsDetail() {
        // Builds two transitions: the main settings screen in DISMISS_ALL_BUT_BOTTOM mode, then
        // the voice settings screen. executeTransitions merges them and executeTransition runs the
        // result once, so both steps apply in that order as a single navigation.
        this.fragmentHost.executeTransition(this.fragmentHost.executeTransitions(this.fragmentHost.createTransitionWithMode(AutomotiveMainSettingsFragment.class, TransitionMode.DISMISS_ALL_BUT_BOTTOM), this.fragmentHost.createTransition(VoiceSettingsFragment.class)));
    }

    @Override
    public final void showSettingsGeneral() {
        // Uses the same two-step chain as showVoiceSettings but ends on the navigation settings
        // screen.
        this.fragmentHost.executeTransition(this.fragmentHost.executeTransitions(this.fragmentHost.createTransitionWithMode(AutomotiveMainSettingsFragment.class, TransitionMode.DISMISS_ALL_BUT_BOTTOM), this.fragmentHost.createTransition(NavigationSettingsFragment.class)));
    }

    @Override
    public final void showStartupError() {
        this.fragmentHost.navigateTo(AutomotiveStartupErrorFragment.class, null, TransitionMode.DISMISS_ALL_BUT_BOTTOM);
    }

    @Override
    public final void showLocatorsSettings() {
        // The car app has no locator list: the locator settings and the settings screen share one
        // destination, so both open AutomotiveMainSettingsFragment.
        showSettings();
    }

    @Override
    public final void showStart() {
        // This is the only method here that opens the main menu, and it always passes
        // MainMenuItem.MAP in the arguments.
        this.fragmentHost.navigateTo(MainMenuFragment.class, MainMenuFragment.createArguments(MainMenuItem.MAP), TransitionMode.DISMISS_ALL_BUT_BOTTOM);
    }

    @Override
    public final void showSettings() {
        this.fragmentHost.navigateTo(AutomotiveMainSettingsFragment.class, null, TransitionMode.DISMISS_ALL_BUT_BOTTOM);
    }

    @Override
    public final void showDetails(GeoPoint2 target, TransitionMode transitionMode) {
        // The caller picks the transition mode. The two boolean flags are the reverse of those in
        // showDetailsNoBack, which is the only difference between the two methods.
        this.fragmentHost.navigateTo(AutomotiveDetailsFragment.class, DetailsFragment.newArguments(target, false, true), transitionMode);
    }

    @Override
    public final void showDetailsPreview(GeoPoint2 target, TransitionMode transitionMode) {
        this.fragmentHost.navigateTo(AutomotiveDetailsFragment.class, DetailsFragment.newArguments(target, true, false), transitionMode);
    }

    @Override
    public final void showSupport() {
        this.fragmentHost.navigateTo(SupportFragment.class, null, TransitionMode.DISMISS_ALL_BUT_BOTTOM);
    }

    @Override
    public final void showHelpCenter() {
        showSupport();
        // Order matters: showSupport first shows the support screen with DISMISS_ALL_BUT_BOTTOM,
        // and only then is the help center brought to the front above it.
        this.fragmentHost.bringToFront(HelpCenterFragment.class);
    }

    @Override
    public final void showQuickSearch(String query, boolean isVoiceRecognition, TransitionMode transitionMode) {
        // The empty-query arguments are built on every call, even when a query is given. A null
        // query becomes the empty string, so showQuickSearch(null, true, mode) opens the search
        // with "" and the voice flag still passed through.
        Bundle emptyQueryArguments = AutomotiveQuickSearchFragment.createArguments("", isVoiceRecognition);
        this.fragmentHost.navigateTo(AutomotiveQuickSearchFragment.class, query != null ? AutomotiveQuickSearchFragment.createArguments(query, isVoiceRecognition) : emptyQueryArguments, transitionMode);
    }

    public final void showQuickRecents() {
        this.fragmentHost.navigateTo(AutomotiveQuickRecentsFragment.class, null, TransitionMode.DISMISS_ALL_BUT_BOTTOM);
    }

    /** The recent-places deep link opens the quick recents screen. */
    @Override
    public final void openRecentPlaces() {
        showQuickRecents();
    }

    @Override
    public final void onResume() {
    }

    /** Nothing to pause, as on the phone navigator. */
    @Override
    public final void onPause() {
    }

    /** The car app has no separate navigation entry point, as on the phone navigator. */
    @Override
    public final void showNavigation() {
    }

    @Override
    public final void showStore() {
        this.fragmentHost.navigateTo(StoreFragment.class, null, TransitionMode.DISMISS_ALL_BUT_BOTTOM);
    }

    @Override
    public final void showStoreUpdates() {
        // Uses the same chain pattern: the store screen first, then the updates loading screen
        // after it.
        this.fragmentHost.executeTransition(this.fragmentHost.executeTransitions(this.fragmentHost.createTransitionWithMode(StoreFragment.class, TransitionMode.DISMISS_ALL_BUT_BOTTOM), this.fragmentHost.createTransition(StoreUpdatesLoadFragment.class)));
    }

    @Override
    public final void showNearbyParking() {
        // This is the only screen here opened with a fixed ON_TOP mode instead of
        // DISMISS_ALL_BUT_BOTTOM.
        this.fragmentHost.navigateTo(AutomotiveNearbyParkingFragment.class, null, TransitionMode.ON_TOP);
    }

    @Override
    public final void showNearby() {
        Bundle arguments = new Bundle();
        // No search result is passed, and the tab key gets NearbyTab.UNDEFINED.
        // showNearbyCategories differs only in putting CATEGORIES under that key.
        arguments.putSerializable("searchResult", null);
        arguments.putSerializable("tabSelect", AutomotiveNearbyFragment.NearbyTab.UNDEFINED);
        this.fragmentHost.navigateTo(AutomotiveNearbyFragment.class, arguments, TransitionMode.DISMISS_ALL_BUT_BOTTOM);
    }

    @Override
    public final void showNearbyCategories() {
        Bundle arguments = new Bundle();
        arguments.putSerializable("searchResult", null);
        arguments.putSerializable("tabSelect", AutomotiveNearbyFragment.NearbyTab.CATEGORIES);
        this.fragmentHost.navigateTo(AutomotiveNearbyFragment.class, arguments, TransitionMode.DISMISS_ALL_BUT_BOTTOM);
    }

    @Override
    public final void showCategorySearch(GeoPoint2 searchResult, CorPoiCategory category) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("cor3PoiCategory", category);
        arguments.putSerializable("searchResult", searchResult);
        // Opened through showFragment without a transition mode, unlike the nearby screens, which
        // pass DISMISS_ALL_BUT_BOTTOM explicitly.
        this.fragmentHost.showFragment(AutomotiveCategorySearchFragment.class, arguments);
    }

    /** The startup flow's step for an activation-code build holding no licence: the activation screen (guess: the first commit's car navigator overrode showActivationRequired where the flow calls openSearch). */
    @Override
    public final void openSearch() {
        showActivationRequired();
    }

    public final void showActivationRequired() {
        // Only reorders: the activation fragment is brought to the front with no argument bundle
        // and no transition mode.
        this.fragmentHost.bringToFront(AutomotiveActivationRequiredFragment.class);
    }

    @Override
    public final void showSplash(TransitionMode transitionMode) {
        this.fragmentHost.navigateTo(ModeScreenFragment.class, null, transitionMode);
    }

    @Override
    public final Class<? extends BaseFragment> getNavigationFragmentClass() {
        // Lets shared code open the automotive navigation and route planner screens without naming
        // them; these two getters only return classes and navigate nowhere.
        return AutomotiveNavigationFragment.class;
    }

    @Override
    public final Class<? extends BaseFragment> getMapViewerFragmentClass() {
        return com.sysator.automotive.ui.main.AutomotiveMapViewerFragment.class;
    }

    @Override
    public final Class<? extends BaseFragment> getRoutePlannerFragmentClass() {
        return AutomotiveRoutePlannerFragment.class;
    }
}
