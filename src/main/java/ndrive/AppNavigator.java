/*
 * Turns app-level navigation requests into calls on a FragmentNavigator, choosing for each one the
 * fragment class, its argument Bundle and a TransitionMode. Most top-level screens open with
 * DISMISS_ALL_BUT_BOTTOM. Settings and store sub-screens build two transitions instead: the parent
 * with DISMISS_ALL_BUT_BOTTOM and the child with a plain transition. They chain the pair and
 * execute it as one step, so the child always lands above a freshly placed parent. The two getters
 * return fragment classes without navigating, which leaves the showing to the caller.
 */
package ndrive;

import android.os.Bundle;

import com.sysator.ui.common.fragments.BaseFragment;
import com.sysator.ui.common.fragments.FragmentNavigator;
import com.sysator.ui.common.fragments.FragmentNavigator.TransitionMode;
import com.sysator.ui.details.DetailsFragment;
import com.sysator.ui.navigation.NavigationFragment;
import com.sysator.ui.navigation.NearbyParkingFragment;
import com.sysator.ui.near_by.CategorySearchFragment;
import com.sysator.ui.near_by.NearByFragment;
import com.sysator.ui.quick_search.EmptyQuickSearchFragment.InitialTab;
import com.sysator.ui.quick_search.QuickSearchFragment;
import com.sysator.ui.route_planner.RoutePlannerFragment;
import com.sysator.ui.settings.LocatorsSelectionListFragment;
import com.sysator.ui.settings.MainSettingsFragment;
import com.sysator.ui.settings.SoundNavigationSettingsFragment;
import com.sysator.ui.settings.VoiceSettingsFragment;
import com.sysator.ui.startup.SplashFragment;
import com.sysator.ui.startup.StartupErrorFragment;
import com.sysator.ui.store.RemoveAdsFragment;
import com.sysator.ui.store.StoreFragment;
import com.sysator.ui.store.StoreOfferDetailsFragment;
import com.sysator.ui.store.StoreUpdatesLoadFragment;
import com.sysator.ui.support.HelpCenterFragment;
import com.sysator.ui.support.SupportFragment;

public final class AppNavigator implements Navigator {
    public final FragmentNavigator fragmentNavigator;
    public final ConnectivityListener configProvider;
    public final CursorReader firstScreenPreferences;

    public AppNavigator(FragmentNavigator fragmentNavigator, ConnectivityListener configProvider, CursorReader firstScreenPreferences) {
        this.fragmentNavigator = fragmentNavigator;
        this.configProvider = configProvider;
        this.firstScreenPreferences = firstScreenPreferences;
    }

    @Override
    public final void showStoreOffer(CombinedOffer offer) {
        // offer type 8 is the remove-ads offer
        if (offer.storeOffer.type == 8) {
            this.fragmentNavigator.showFragment(RemoveAdsFragment.class, RemoveAdsFragment.createArguments(offer));
            // Returning here keeps the remove-ads offer from also opening
            // StoreOfferDetailsFragment, which every other offer type gets.
            return;
        }
        this.fragmentNavigator.showFragment(StoreOfferDetailsFragment.class, StoreOfferDetailsFragment.newArguments(offer));
    }

    @Override
    public final void showNearbyCategories() {
        Bundle bundle = new Bundle();
        // The search result key is written with an explicit null, so the key is present in the
        // Bundle but carries no search origin.
        bundle.putSerializable("searchResult", null);
        // Preselects the categories tab. showNearby builds its arguments through
        // NearByFragment.createArguments(null) instead and sets no tab here.
        bundle.putSerializable("tabSelect", NearByFragment.TabSelect.CATEGORIES);
        this.fragmentNavigator.navigateTo(NearByFragment.class, bundle, TransitionMode.DISMISS_ALL_BUT_BOTTOM);
    }

    @Override
    public final void showLocatorsSettings() {
        // Both transitions run in one execution, main settings first and the locator list second,
        // so the list always sits above a newly placed main settings screen.
        this.fragmentNavigator.executeTransition(this.fragmentNavigator.executeTransitions(
                this.fragmentNavigator.createTransitionWithMode(MainSettingsFragment.class, TransitionMode.DISMISS_ALL_BUT_BOTTOM),
                this.fragmentNavigator.createTransition(LocatorsSelectionListFragment.class)));
    }

    @Override
    public final void showHelpCenter() {
        // Support is opened first with DISMISS_ALL_BUT_BOTTOM, and only then is HelpCenterFragment
        // brought to the front. Swapping the two calls would let the support navigation run after
        // the help center is raised.
        showSupport();
        this.fragmentNavigator.bringToFront(HelpCenterFragment.class);
    }

    @Override
    public final void showSettingsDetail() {
        // Same chained pattern as showLocatorsSettings, with VoiceSettingsFragment as the child
        // screen.
        this.fragmentNavigator.executeTransition(this.fragmentNavigator.executeTransitions(
                this.fragmentNavigator.createTransitionWithMode(MainSettingsFragment.class, TransitionMode.DISMISS_ALL_BUT_BOTTOM),
                this.fragmentNavigator.createTransition(VoiceSettingsFragment.class)));
    }

    @Override
    public final void showSettingsGeneral() {
        // Same chained pattern, with SoundNavigationSettingsFragment as the child screen.
        this.fragmentNavigator.executeTransition(this.fragmentNavigator.executeTransitions(
                this.fragmentNavigator.createTransitionWithMode(MainSettingsFragment.class, TransitionMode.DISMISS_ALL_BUT_BOTTOM),
                this.fragmentNavigator.createTransition(SoundNavigationSettingsFragment.class)));
    }

    @Override
    public final void showQuickSearch(String query, boolean showKeyboard, TransitionMode transitionMode) {
        // Keyboard-only arguments are the default, and a non-null query replaces them with full
        // search arguments using InitialTab.UNDEFINED. For example, showQuickSearch(null, true,
        // mode) opens a search with no query and only the keyboard flag set.
        Bundle createKeyboardArgs = QuickSearchFragment.createKeyboardArgs(showKeyboard);
        if (query != null) {
            createKeyboardArgs = QuickSearchFragment.createArgs(query, InitialTab.UNDEFINED, showKeyboard);
        }
        // The caller's transitionMode is passed through unchanged, whereas most methods here fix
        // DISMISS_ALL_BUT_BOTTOM themselves.
        this.fragmentNavigator.navigateTo(QuickSearchFragment.class, createKeyboardArgs, transitionMode);
    }

    @Override
    public final void showStoreUpdates() {
        // Opens the store root and stacks the updates loading screen above it in one chained
        // execution.
        this.fragmentNavigator.executeTransition(this.fragmentNavigator.executeTransitions(
                this.fragmentNavigator.createTransitionWithMode(StoreFragment.class, TransitionMode.DISMISS_ALL_BUT_BOTTOM),
                this.fragmentNavigator.createTransition(StoreUpdatesLoadFragment.class)));
    }

    @Override
    public final void showSplash(TransitionMode transitionMode) {
        // The splash screen gets a null Bundle, so it receives no arguments at all.
        this.fragmentNavigator.navigateTo(SplashFragment.class, null, transitionMode);
    }

    @Override
    public final void showStart() {
    }

    @Override
    public final void showDetails(GeoPoint2 searchResult, TransitionMode transitionMode) {
        // Full details pass the flags false, true, the reverse of showDetailsPreview, which passes
        // true, false for the same search result.
        this.fragmentNavigator.navigateTo(DetailsFragment.class, DetailsFragment.newArguments(searchResult, false, true), transitionMode);
    }

    @Override
    public final void showStore() {
        this.fragmentNavigator.navigateTo(StoreFragment.class, null, TransitionMode.DISMISS_ALL_BUT_BOTTOM);
    }

    @Override
    public final void showNavigation() {
    }

    @Override
    public final void showSettings() {
        this.fragmentNavigator.navigateTo(MainSettingsFragment.class, null, TransitionMode.DISMISS_ALL_BUT_BOTTOM);
    }

    @Override
    public final void showStartupError() {
        this.fragmentNavigator.navigateTo(StartupErrorFragment.class, null, TransitionMode.DISMISS_ALL_BUT_BOTTOM);
    }

    @Override
    public final Class<? extends BaseFragment> getNavigationFragmentClass() {
        return NavigationFragment.class;
    }

    @Override
    public final void showSupport() {
        this.fragmentNavigator.navigateTo(SupportFragment.class, null, TransitionMode.DISMISS_ALL_BUT_BOTTOM);
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void showNearby() {
        this.fragmentNavigator.navigateTo(NearByFragment.class, NearByFragment.createArguments(null), TransitionMode.DISMISS_ALL_BUT_BOTTOM);
    }

    @Override
    public final void showNearbyParking() {
        // ON_TOP is used here rather than DISMISS_ALL_BUT_BOTTOM, so the parking screen opens
        // above the current stack instead of after it is trimmed.
        this.fragmentNavigator.navigateTo(NearbyParkingFragment.class, null, TransitionMode.ON_TOP);
    }

    @Override
    public final void showCategorySearch(GeoPoint2 searchResult, CorPoiCategory category) {
        // Built by hand with the keys topCategory and searchResult and shown with showFragment, so
        // this method chooses no transition mode.
        Bundle bundle = new Bundle();
        bundle.putSerializable("topCategory", category);
        bundle.putSerializable("searchResult", searchResult);
        this.fragmentNavigator.showFragment(CategorySearchFragment.class, bundle);
    }

    @Override
    public final Class<? extends BaseFragment> getRoutePlannerFragmentClass() {
        return RoutePlannerFragment.class;
    }

    @Override
    public final void showDetailsPreview(GeoPoint2 searchResult, TransitionMode transitionMode) {
        this.fragmentNavigator.navigateTo(DetailsFragment.class, DetailsFragment.newArguments(searchResult, true, false), transitionMode);
    }
}
