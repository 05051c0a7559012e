/*
 * The app's tagging service: screens, presenters and services report what happens (errors,
 * lifecycle, actions taken on a place) and it passes each report on to every registered tagger
 * (console, event log, session, ads POI stats, API). NavigationTrackerDelegate implements it.
 */
package ndrive;

public interface ConnectivityListener {
    /** Reports a caught error; fatal tells whether the app could not go on after it. */
    void report(Throwable error, boolean fatal);

    /** report, under the names screens and the start-up task report errors by. */
    default void reportError(Throwable error, boolean fatal) {
        report(error, fatal);
    }

    default void handleError(Throwable error, boolean fatal) {
        report(error, fatal);
    }

    /** Records the version of the map engine (name "core_version") as a property of the reports. */
    void setCoreVersion(String name, String value);

    /** Records the ads configuration's segment id (name "ad_segment_id", null when it has none) as a property of the reports. */
    void setSegmentId(String segmentId);

    void onResume();

    void onPause();

    /** The user called the place's phone number. */
    void updateItem(GeoPoint2 item);

    /** The user opened the place's website. */
    void replaceItem(GeoPoint2 item);

    /** The user wrote to the place's e-mail address. */
    void selectItem(GeoPoint2 item);

    /** selectItem, under the name the intent launcher reports an e-mail by. */
    default void trackEmail(GeoPoint2 item) {
        selectItem(item);
    }

    /** A location fix in the given map mode; with suppressArrival set it never counts as an arrival. */
    void onStateChanged(NavigationState.MapMode state, GpsFix fix, boolean suppressArrival);

    /** Ends a pause opened by onStopped; its length is reported. */
    void onStarted();

    /** Opens a pause, closed by onStarted. */
    void onStopped();

    /** Reports that the given screen was shown. */
    void setScreen(ScreenId screen);

    /** The name fragments use for setScreen. */
    default void trackScreen(ScreenId screen) {
        setScreen(screen);
    }

    /** Records a named user-interface event; NavigationTrackerDelegate hands it to every tagger. */
    void logEvent(String event);

    /* The screens' user-interface events, each recorded under its own name through logEvent. */

    /** Wrong-way warning settings: the warning was switched on or off. */
    default void onWrongWayWarningToggled(boolean enabled) {
        logEvent(enabled ? "wrong_way_warning_on" : "wrong_way_warning_off");
    }

    /** Details screen: the place was shared. */
    default void trackShare() {
        logEvent("share_details");
    }

    /** Navigation: the estimated arrival time was shared. */
    default void trackEtaShare() {
        logEvent("share_eta");
    }

    /** Details screen: the place's phone number was chosen. */
    default void onPhoneSelected() {
        logEvent("details_phone_selected");
    }

    /** Details screen: the place's email address was chosen. */
    default void onEmailSelected() {
        logEvent("details_email_selected");
    }

    /** Details screen: the place's website was chosen. */
    default void onWebsiteSelected() {
        logEvent("details_website_selected");
    }

    /** Support screen: the user sent the app's logs. */
    default void onSupportAction() {
        logEvent("support_send_logs");
    }

    /** Route planner: the route request was invalid. */
    default void trackInvalidRoute() {
        logEvent("route_planner_invalid_route");
    }

    /** trackInvalidRoute, under the name the automotive route planner calls it by. */
    default void onInvalidRoute() {
        trackInvalidRoute();
    }

    /** Route planner: no route was found. */
    default void trackNoRoutes() {
        logEvent("route_planner_no_routes");
    }

    /** trackNoRoutes, under the name the automotive route planner calls it by. */
    default void onNoRoutesFound() {
        trackNoRoutes();
    }

    /** Route planner: a route calculation started. */
    default void trackLoading() {
        logEvent("route_planner_loading");
    }

    /** trackLoading, under the name the automotive route planner calls it by. */
    default void onCalculatingRoute() {
        trackLoading();
    }

    /** Route planner: the location warning was cancelled. */
    default void trackLocationCancel() {
        logEvent("route_planner_location_cancel");
    }

    /** Route planner: the location warning's retry was chosen. */
    default void trackLocationRetry() {
        logEvent("route_planner_location_retry");
    }

    /** Route planner: the avoid options popup was opened. */
    default void trackAvoidPopup() {
        logEvent("route_planner_avoid_popup");
    }

    /** Route planner: the avoid options popup was dismissed. */
    default void trackAvoidDismiss() {
        logEvent("route_planner_avoid_dismiss");
    }

    /** Route planner: origin and destination were swapped. */
    default void trackSwitchOriginDestination() {
        logEvent("route_planner_switch_origin_destination");
    }

    /** Onboarding map selector: no map offer was detected for the current location. */
    default void onNoOfferDetected() {
        logEvent("onboard_no_offer_detected");
    }

    /** Help centre: the articles could not be loaded for want of a network. */
    default void trackSupportNoNetwork() {
        logEvent("support_no_network");
    }

    /** Help centre: a search found no article; the query is recorded with the event. */
    default void trackSupportSearchEmpty(String query) {
        logEvent("support_search_empty:" + query);
    }

    /** Help centre: the article structure came back empty. */
    default void trackSupportEmpty() {
        logEvent("support_empty");
    }

    /** Rate-app dialog: the user chose to be asked later. */
    default void trackRateLater() {
        logEvent("rate_app_later");
    }

    /** Rate-app dialog: the dialog was dismissed without a choice. */
    default void trackRateDismissed() {
        logEvent("rate_app_dismissed");
    }

    /** Rate-app dialog: the user chose to rate the app. */
    default void trackRateApp() {
        logEvent("rate_app");
    }

    /** Rate-app dialog: the user chose to send feedback. */
    default void trackSendFeedback() {
        logEvent("rate_app_send_feedback");
    }

    /** Wrong-way settings: the warning was switched on or off. */
    default void setWrongWayWarning(boolean enabled) {
        logEvent(enabled ? "wrong_way_warning_on" : "wrong_way_warning_off");
    }

    /**
     * Wrong-way settings: the notifications-permission row was followed (NavigationClickListener2's
     * default kind reports it after opening the system settings).
     */
    // guess: the event name is not in the code; it follows the wrong-way events above.
    default void apply() {
        logEvent("wrong_way_notifications_permission");
    }

    /** Create-favourite dialog: the kind chosen for the saved favourite (0 home, 1 work, 2 other). */
    default void setFavouriteType(int type) {
        logEvent("favourite_type_" + type);
    }

    /** Discover screens: the no-internet state was shown. */
    default void onNoInternetShown() {
        logEvent("discover_no_internet");
    }

    /** Discover screens: the empty state (no results) was shown. */
    default void onEmptyStateShown() {
        logEvent("discover_empty_state");
    }

    /** Wrong-way feature info dialog: it was closed. */
    default void trackWdwFeatureInfoClosed() {
        logEvent("wdw_feature_info_closed");
    }

    /** Wrong-way feature info dialog: its manage button opened the wrong-way settings. */
    default void trackWdwFeatureInfoManage() {
        logEvent("wdw_feature_info_manage");
    }

    /** Wrong-way background reminder dialog: it was dismissed. guess: the event name. */
    default void reportDismissed() {
        logEvent("wdw_background_info_closed");
    }

    /** Wrong-way background reminder dialog: its settings button opened the wrong-way settings. guess: the event name. */
    default void reportConfirmed() {
        logEvent("wdw_background_info_manage");
    }

    /** Favourites list: the row at the given position was tapped. */
    default void favoriteClicked(int position) {
        logEvent("favourite_clicked_" + position);
    }

    /** Quick search: the addresses tab was selected. */
    default void trackAddressTabSelected() {
        logEvent("search_tab_addresses");
    }

    /** Quick search: the places tab was selected. */
    default void trackPlaceTabSelected() {
        logEvent("search_tab_places");
    }

    /** Quick search: the online places tab was selected. */
    default void trackOnlinePlaceTabSelected() {
        logEvent("search_tab_online_places");
    }

    /** Quick search: the address result at the given position within its section was tapped. */
    default void trackAddressResultClicked(int position) {
        logEvent("search_address_clicked_" + position);
    }

    /** Quick search: the place result at the given position within its section was tapped. */
    default void trackPlaceResultClicked(int position) {
        logEvent("search_place_clicked_" + position);
    }

    /** Quick search: the online place result at the given position within its section was tapped. */
    default void trackOnlinePlaceResultClicked(int position) {
        logEvent("search_online_place_clicked_" + position);
    }

    /** Recents list: the row at the given position was tapped. */
    default void recentClicked(int position) {
        logEvent("recent_clicked_" + position);
    }

    /** Quick search: the microphone (voice search) was tapped. */
    default void voiceSearchClicked() {
        logEvent("search_voice_clicked");
    }

    /** Category search: a result was tapped; the id of the category searched is recorded. */
    default void addRecent(String categoryId) {
        logEvent("category_search_result_clicked:" + categoryId);
    }

    /** Category search: the search found nothing. */
    default void clearRecent() {
        logEvent("category_search_no_results");
    }

    /** Nearby: the location warning was cancelled. */
    default void handleLocationWarningCancel() {
        logEvent("nearby_location_cancel");
    }

    /** Nearby: the location warning's retry was chosen. */
    default void handleLocationWarningRetry() {
        logEvent("nearby_location_retry");
    }

    /** Search results: a picked place became a route point of the open route planner. */
    default void onRoutePointSelected() {
        logEvent("search_route_point_selected");
    }

    /** Search results: a picked place is being saved as home. */
    default void onHomeSelected() {
        logEvent("search_home_selected");
    }

    /** Search results: a picked place is being saved as work. */
    default void onWorkSelected() {
        logEvent("search_work_selected");
    }

    /** Quick search: a search found nothing; the query is recorded with the event. */
    default void trackNoResults(String query) {
        logEvent("search_no_results:" + query);
    }

    /** Navigation: the navigation screen was dismissed (navigation ended). */
    default void trackNavigationDismissed() {
        logEvent("navigation_dismissed");
    }

    /** Navigation: the compass button was tapped (camera back to following). */
    default void trackCompassClicked() {
        logEvent("navigation_compass_clicked");
    }

    /**
     * trackNavigationDismissed and trackCompassClicked under the names the phone navigation screen
     * calls them by (as navigationHelper): its dismissRecursively and onCompassClicked make the
     * same calls in the same order as the automotive screen's, which reports them here.
     */
    default void reset() {
        trackNavigationDismissed();
    }

    default void centerOnPosition() {
        trackCompassClicked();
    }

    /** Parking near destination: the result at the given list position was opened. */
    default void trackParkingResultClicked(int position) {
        logEvent("parking_result_clicked_" + position);
    }

    /** trackParkingResultClicked under the name the phone parking list reports it by. */
    default void onResultSelected(int position) {
        trackParkingResultClicked(position);
    }
}
