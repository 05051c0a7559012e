/*
 * The app's screens as navigation requests, so code can open a screen without knowing which
 * fragment shows it or how it is placed: the start, splash and startup error, search and details,
 * nearby places and parking, navigation, settings, store and help. The two getters give the
 * fragment classes of the navigation and route planner screens, and onResume and onPause follow
 * the hosting activity.
 */
package ndrive;

import com.sysator.ui.common.fragments.BaseFragment;
import com.sysator.ui.common.fragments.FragmentNavigator.TransitionMode;

public interface Navigator {
    void showStoreOffer(CombinedOffer offer);

    /** The name some callers use for showStoreOffer. */
    default void openProduct(CombinedOffer offer) {
        showStoreOffer(offer);
    }

    void showNearbyCategories();

    void showLocatorsSettings();

    void showHelpCenter();

    void showSettingsDetail();

    void showSettingsGeneral();

    void showQuickSearch(String query, boolean showKeyboard, TransitionMode transitionMode);

    /** The name MapViewerFragment uses for showQuickSearch. */
    default void openSearch(String query, boolean showKeyboard, TransitionMode transitionMode) {
        showQuickSearch(query, showKeyboard, transitionMode);
    }

    /**
     * The startup flow's screen for an activation-code build that holds no licence yet: the search
     * screen, as the flow's description says (guess: no other screen is named there).
     */
    default void openSearch() {
        showQuickSearch("", true, TransitionMode.DISMISS_EVERY_FRAGMENT);
    }

    /** The startup flow's step when the map is not ready after startup: the startup error screen (guess). */
    default void reset() {
        showStartupError();
    }

    void showStoreUpdates();

    void showSplash(TransitionMode transitionMode);

    /** The name ExtensionFilesFragment uses for showSplash. */
    default void navigate(TransitionMode transitionMode) {
        showSplash(transitionMode);
    }

    void showStart();

    void showDetails(GeoPoint2 searchResult, TransitionMode transitionMode);

    /** The name result lists and the details screen use for showDetailsPreview. */
    default void showResult(GeoPoint2 searchResult, TransitionMode transitionMode) {
        showDetailsPreview(searchResult, transitionMode); // guess: a result opened from a list is saved to the recents (saveRecent)
    }

    /** showDetails under the name the automotive details screen calls it by. */
    default void navigateTo(GeoPoint2 searchResult, TransitionMode transitionMode) {
        showDetails(searchResult, transitionMode);
    }

    /** A place picked on the navigation screen: its details on top, as NavigationFragment opens them. */
    default void navigate(GeoPoint2 searchResult) {
        showDetails(searchResult, TransitionMode.ON_TOP);
    }

    /** The name NavigationFragment uses for showDetails. */
    default void open(GeoPoint2 searchResult, TransitionMode transitionMode) {
        showDetails(searchResult, transitionMode);
    }

    /** The name address resolution uses for showDetails. */
    default void replaceFragment(GeoPoint2 searchResult, TransitionMode transitionMode) {
        showDetails(searchResult, transitionMode);
    }

    void showStore();

    void showNavigation();

    void showSettings();

    /** Same as showSettings. */
    default void openSettings() {
        showSettings();
    }

    void showStartupError();

    Class<? extends BaseFragment> getNavigationFragmentClass();

    /** The map screen the startup flow opens once ready (guess: one per build, like the navigation screen). */
    default Class<? extends BaseFragment> getMapViewerFragmentClass() {
        return com.sysator.ui.main.MapViewerFragment.class;
    }

    /** The type of the fragment at the root of the stack: the navigation screen. */
    default Class<? extends BaseFragment> getRootFragmentType() {
        return getNavigationFragmentClass();
    }

    void showSupport();

    void onResume();

    void onPause();

    void showNearby();

    void showNearbyParking();

    void showCategorySearch(GeoPoint2 searchResult, CorPoiCategory category);

    Class<? extends BaseFragment> getRoutePlannerFragmentClass();

    /** getRoutePlannerFragmentClass under the name ResultFlowController calls it by. */
    default Class<? extends BaseFragment> getRoutePlannerClass() {
        return getRoutePlannerFragmentClass();
    }

    /** The screen a chosen route is previewed in before it starts: the navigation screen. */
    default Class<? extends BaseFragment> getRoutePreviewClass() {
        return getNavigationFragmentClass();
    }

    /** showDetails under the name link handling calls it by. */
    default void openDetails(GeoPoint2 searchResult, TransitionMode transitionMode) {
        showDetails(searchResult, transitionMode);
    }

    void showDetailsPreview(GeoPoint2 searchResult, TransitionMode transitionMode);

    // The screens under the names the deep-link handler (NavAction, CallbackConsumer) opens them by.

    default void quickSearch(String query, boolean showKeyboard, TransitionMode transitionMode) {
        showQuickSearch(query, showKeyboard, transitionMode);
    }

    default void openNearbyPlaces() {
        showNearby();
    }

    default void openNearbyCategories() {
        showNearbyCategories();
    }

    default void openNearbyParking() {
        showNearbyParking();
    }

    /** "store/downloads": the store screen. */
    default void openDownloads() {
        showStore();
    }

    default void openUpdates() {
        showStoreUpdates();
    }

    /** The settings with the voice settings on top (showSettingsDetail). */
    default void openVoiceSettings() {
        showSettingsDetail();
    }

    /** The settings with the sound and navigation settings on top (showSettingsGeneral). */
    default void openNavigationSettings() {
        showSettingsGeneral();
    }

    default void openLocatorSettings() {
        showLocatorsSettings();
    }

    default void openSupport() {
        showSupport();
    }

    default void openHelpCenter() {
        showHelpCenter();
    }

    /** The car app's main menu (its showStart); the phone navigator's showStart does nothing. */
    default void openMainMenu() {
        showStart();
    }

    /** The car app's recent places; the phone app has no such screen, so nothing opens there. */
    default void openRecentPlaces() {
    }
}
