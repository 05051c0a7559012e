/*
 * Contract for a component that lets the user pick a point. It exposes a history stream of points,
 * the current mode, selection, an icon setting and a menu bound to a fragment. DestinationMode
 * describes each kind of pick, such as a route destination, an origin, a stop, home or work. Each
 * mode carries flags and drawable resources that decide behaviour and icons.
 */
package ndrive;

import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.BaseFragment;

public interface DestinationPresenter {
    @Deprecated
    void dismiss();

    Observable2<GeoPoint2> getHistory();

    /** getHistory (the places picked) under the name the navigation screen routes them by. */
    default Observable2<GeoPoint2> observeRequests() {
        return getHistory();
    }

    DestinationMode getMode();

    void select(GeoPoint2 point);

    /** select under the name the quick-search screens call it by (null picks the current location). */
    default void onResultSelected(GeoPoint2 point) {
        select(point);
    }

    void setIconRes(int iconRes);

    void showMenu(DestinationMode destinationMode, BaseFragment fragment);

    // Other names callers use: setMode and startPicking record the mode for the fragment as
    // showMenu does; getFabStyle is the current mode, whose icons the button shows.
    default void setMode(DestinationMode destinationMode, BaseFragment fragment) {
        showMenu(destinationMode, fragment);
    }

    default void startPicking(DestinationMode destinationMode, BaseFragment fragment) {
        showMenu(destinationMode, fragment);
    }

    /** select under the name the deep-link handler calls it by, after setting the mode. */
    default void navigateTo(GeoPoint2 point) {
        select(point);
    }

    /** dismiss (clears the route, back to the map) under the name the deep-link handler's stop action calls it by. */
    default void stopNavigation() {
        dismiss();
    }

    default DestinationMode getFabStyle() {
        return getMode();
    }

    /** getMode under the name the details screen reads it by (its icons follow the mode). */
    default DestinationMode getTransportMode() {
        return getMode();
    }

    public enum DestinationMode {
        DESTINATION(true, false, false, R.drawable.ic_locator, R.drawable.ic_locator_big, R.drawable.ai_navigate),
        CHOOSE_DESTINATION(true, false, true, R.drawable.ic_choose_startend_add, R.drawable.ic_choose_startend_add, R.drawable.ai_choose_startend),
        CHOOSE_STOP(true, false, false, R.drawable.ic_choose_startend_add, R.drawable.ic_choose_startend_add, R.drawable.ai_choose_startend),
        ORIGIN(true, false, true, R.drawable.ic_choose_startend_add, R.drawable.ic_choose_startend_add, R.drawable.ai_choose_startend),
        QUICK_ROUTE(true, false, false, R.drawable.ic_locator, R.drawable.ic_locator_big, R.drawable.ai_navigate),
        HOME(false, true, false, R.drawable.ic_home_add, R.drawable.ic_home_add, R.drawable.ai_home_add),
        SET_NAVIGATE_HOME(true, true, false, R.drawable.ic_home_add, R.drawable.ic_home_add, R.drawable.ai_home_add),
        WORK(false, true, false, R.drawable.ic_case_add, R.drawable.ic_case_add, R.drawable.ai_case_add),
        SET_NAVIGATE_WORK(true, true, false, R.drawable.ic_case_add, R.drawable.ic_case_add, R.drawable.ai_case_add);
        
        public final int actionIconRes;
        public final boolean allowsAddress;
        /** allowsAddress under the name the quick-search screen reads it by: only those modes take the current location. */
        public final boolean myLocationAllowed;
        /**
         * Whether a picked search result goes straight back through select (every pick mode);
         * only the plain DESTINATION search opens the place's details instead.
         */
        public final boolean returnsResult;
        /**
         * Whether the details screen hides its favourite toggle: while a home or work place is
         * being picked (the requiresHome modes) the pick, not a favourite, is what the screen is for
         * (review: read from the mode's purpose, no code states it).
         */
        public final boolean restrictedFavorites;
        public final int bigIconRes;
        public final int iconRes;
        public final boolean requiresHome;
        public final boolean showDestination;

        /**
         * Arguments follow the field order: showDestination, requiresHome and allowsAddress, then
         * the normal, big and action icon resources. For example, CHOOSE_DESTINATION and ORIGIN
         * are the only modes with allowsAddress true, and HOME and WORK the only ones with
         * showDestination false. The four home and work modes are the ones with requiresHome true.
         */
        private DestinationMode(boolean showDestination, boolean requiresHome, boolean allowsAddress, int iconRes, int bigIconRes, int actionIconRes) {
            this.showDestination = showDestination;
            this.requiresHome = requiresHome;
            this.allowsAddress = allowsAddress;
            this.myLocationAllowed = allowsAddress;
            this.returnsResult = !"DESTINATION".equals(name());
            this.restrictedFavorites = requiresHome;
            this.iconRes = iconRes;
            this.bigIconRes = bigIconRes;
            this.actionIconRes = actionIconRes;
        }
    }
}
