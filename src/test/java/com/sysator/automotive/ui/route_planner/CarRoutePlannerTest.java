package com.sysator.automotive.ui.route_planner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sysator.app.AppDriver;
import com.sysator.automotive.CarApp;
import com.sysator.automotive.ui.details.AutomotiveAvoidsFragment;
import com.sysator.oimapas.R;

import ndrive.DaggerAppComponent;
import ndrive.MapViewController;
import ndrive.RoutePlannerState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A chosen destination is planned in the car planner; the avoids dialog replans without tolls; the roadbook lists the route's maneuver with its distance and street; the options offer no demo without debug settings; the card and Avoid are laid out on the screen; the fab starts the navigation and opens the car navigation screen, its bar laid out on a head unit. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "car")
public class CarRoutePlannerTest {

    @Test
    @Config(qualifiers = "+w800dp-h480dp-land") // a head unit
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // text measured as drawn
    public void avoidTollsReplansAndFabNavigates() {
        AutomotiveRoutePlannerFragment planner = lisboaPortoPlanner();
        MapViewController route = ((DaggerAppComponent) com.sysator.app.Application.component).routeCalculationServiceProvider.get();
        // Lisboa - Porto in a straight line: about 274 km.
        assertEquals(274_000, planner.alternativesAdapter.getItem(0).route.heightLimit, 3_000);
        // The route card and the Avoid button are laid out on the screen, not pushed below its edge.
        int[] avoid = new int[2];
        planner.getView().findViewById(R.id.actionbar_avoids).getLocationInWindow(avoid);
        assertTrue(planner.getView().findViewById(R.id.time_to_destination).getHeight() > 0 && avoid[1] + 48 <= planner.getView().getRootView().getHeight());
        assertTrue("the start point's name lies above the destination's, not over it", planner.actionBarFromText.getBottom() <= planner.actionBarToText.getTop());
        com.sysator.ui.common.views.TabIconWithBadge tab = (com.sysator.ui.common.views.TabIconWithBadge) planner.tabLayout.getTabAt(0).getCustomView(); // the chosen route's tab (the strip shows from two routes)
        assertTrue("the chosen route's tab icon shows on the planner's background", tab.isSelected() && androidx.core.graphics.ColorUtils.calculateContrast(
                tab.baseIcon.tint.getColorForState(tab.baseIcon.getDrawableState(), 0), ndrive.ViewUtils.resolveColor(planner.getContext(), android.R.attr.colorBackground)) >= 3);

        route.setOriginPlace(AppDriver.place("Porto", -8.61, 41.15)); // the way back, ending in Lisboa by Avenida da Liberdade
        route.setDestinationPlace(AppDriver.place("Lisboa", -9.14, 38.72));
        planner.getPresenter().requestRecalculation();
        settled(planner);
        planner.getView().findViewById(R.id.fab_roadbook).performClick(); // the route's directions
        CarApp.settle();
        AutomotiveRoadbookFragment roadbook = (AutomotiveRoadbookFragment) CarApp.top();
        assertTrue(roadbook.toolbar.getTop() < roadbook.recyclerView.getTop()); // the title bar above the directions
        assertEquals("the route's one leg, about 274 km", "In 170 mi", ((android.widget.TextView) roadbook.recyclerView.getChildAt(0).findViewById(R.id.maneuver_second_line)).getText().toString());
        assertEquals("the street at its end", "Avenida da Liberdade", ((android.widget.TextView) roadbook.recyclerView.getChildAt(0).findViewById(R.id.maneuver_first_line)).getText().toString());
        roadbook.requestDismiss();
        CarApp.settle();

        planner.getView().findViewById(R.id.actionbar_avoids).performClick();
        CarApp.settle();
        AutomotiveAvoidsFragment avoids = (AutomotiveAvoidsFragment) CarApp.top();
        assertEquals("each avoid switch says what it avoids", "tolls highways ferries", avoids.switchAvoidTolls.getText() + " " + avoids.switchAvoidHighways.getText() + " " + avoids.switchAvoidFerry.getText());
        avoids.switchAvoidTolls.setChecked(false);
        avoids.switchAvoidHighways.setChecked(true);
        avoids.containerForOptions.getChildAt(0).performClick(); // DONE
        CarApp.settle();
        RoutePlannerState state = settled(planner);
        assertEquals(Boolean.FALSE, state.routeOptions.allows.tolls);
        assertEquals(Boolean.TRUE, route.getCurrentCamera().allows.motorways);
        assertEquals("the route and the two alternatives asked for", 3, planner.alternativesAdapter.getItemCount());

        planner.getView().findViewById(R.id.actionbar_options).performClick();
        CarApp.settle();
        AutomotiveRoutePlannerOptionsDialog options = (AutomotiveRoutePlannerOptionsDialog) CarApp.top();
        assertTrue(options.requireView().findViewById(R.id.reverse_direction).isShown());
        assertFalse(options.requireView().findViewById(R.id.start_demo).isShown()); // the demo only with debug settings on
        options.containerForOptions.getChildAt(0).performClick(); // CANCEL
        CarApp.settle();

        planner.fab.performClick();
        CarApp.settle();
        ((com.sysator.automotive.ui.common.fragments.AutomotiveDialogMessage) CarApp.top()).containerForOptions.getChildAt(1).performClick(); // CONTINUE from Porto, not the current location
        CarApp.settle();
        assertTrue(route.isRunning());
        assertTrue(String.valueOf(CarApp.top()), CarApp.top() instanceof com.sysator.automotive.ui.navigation.AutomotiveNavigationFragment);
        CarApp.settle();
        // No reroute and no better route under way: their bars are hidden with their buttons.
        assertFalse(CarApp.top().requireView().findViewById(R.id.reroute_cancel_btn).isShown());
        assertFalse(CarApp.top().requireView().findViewById(R.id.better_route_go_to_btn).isShown());
        // The bar's time left, arrival time and distance left are laid out beside the maneuver panels, not pushed off.
        for (int id : new int[] {R.id.current_time_to_destination, R.id.current_eta, R.id.distance_to_destination}) assertTrue(CarApp.top().requireView().findViewById(id).getHeight() > 0);
        int[] zoomIn = new int[2], exit = new int[2]; // a finger on the dashboard's Zoom in lands on it, not on Exit fullscreen
        android.view.View zoom = CarApp.top().requireView().findViewById(R.id.zoom_in_btn), rtml = CarApp.top().requireView().findViewById(R.id.rtml);
        zoom.getLocationInWindow(zoomIn);
        rtml.getLocationInWindow(exit);
        assertTrue(zoom.isShown() && rtml.isShown() && !new android.graphics.Rect(exit[0], exit[1], exit[0] + rtml.getWidth(), exit[1] + rtml.getHeight()).contains(zoomIn[0] + zoom.getWidth() / 2, zoomIn[1] + zoom.getHeight() / 2));
        android.view.View zoomOut = CarApp.top().requireView().findViewById(R.id.zoom_out_btn);
        zoomOut.getLocationInWindow(zoomIn);
        assertTrue("Zoom out lies wholly on the screen", zoomIn[1] + zoomOut.getHeight() <= zoomOut.getRootView().getHeight());
    }

    @Test
    public void aRefusedRouteWithAPositionSaysNothingOfTheGpsSignal() {
        CarApp.start();
        AppDriver.deviceFix(38.7107, -9.1424);
        ((DaggerAppComponent) com.sysator.app.Application.component).placeActionsServiceProvider.get().select(AppDriver.place("Cafe A Brasileira", -9.1424, 38.7107));
        CarApp.settle();
        AutomotiveRoutePlannerFragment planner = (AutomotiveRoutePlannerFragment) CarApp.top();
        assertTrue(planner.errorView.isShown()); // the engine refuses a route to the device's own spot: "No routes found"
        assertFalse(planner.getView().findViewById(R.id.alw_waiting_for_location_layout).isShown());
    }

    /** With the device's position known, the navigation the planner's countdown starts shows no waiting-for-GPS spinner. */
    @Test
    public void navigationWithAPositionShowsNoWaitingForGps() {
        AppDriver.behindBaseMaps(CarApp.start());
        AppDriver.deviceFix(38.72, -9.14);
        ((DaggerAppComponent) com.sysator.app.Application.component).placeActionsServiceProvider.get().select(AppDriver.place("Porto", -8.61, 41.15));
        CarApp.settle();
        assertFalse(((com.sysator.automotive.ui.navigation.AutomotiveNavigationFragment) CarApp.top()).waitingForGpsView.isShown());
    }

    /** Edit start's Recent places: the place chosen there is the planner's start, the route is replanned from it, and the go button first warns that the start is not the current location. */
    @Test
    public void editStartsRecentPlaceIsTheNewStart() {
        AutomotiveRoutePlannerFragment planner = lisboaPortoPlanner();
        DaggerAppComponent component = (DaggerAppComponent) com.sysator.app.Application.component;
        component.recentsServiceProvider.get().init(); // as the boot does
        CarApp.settle();
        component.recentsServiceProvider.get().setListener(AppDriver.place("Coimbra", -8.43, 40.21));
        planner.getView().findViewById(R.id.actionbar_options).performClick();
        CarApp.settle();
        CarApp.top().requireView().findViewById(R.id.edit_start_point).performClick();
        CarApp.settle();
        ((AutomotiveChangeStartingPointFragment) CarApp.top()).recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick(); // Recent places
        CarApp.settle();
        com.sysator.automotive.ui.quick_search.AutomotiveQuickRecentsFragment recents = (com.sysator.automotive.ui.quick_search.AutomotiveQuickRecentsFragment) CarApp.top();
        int coimbra = 0; // Porto's record (the planner's pick, written once the store opens) and Coimbra's come in either order
        while (!"Coimbra".equals(recents.recentsAdapter.getItem(coimbra).getName())) coimbra++;
        recents.recyclerView.findViewHolderForAdapterPosition(coimbra).itemView.performClick();
        CarApp.settle();
        ((com.sysator.automotive.ui.details.AutomotiveDetailsFragment) CarApp.top()).fabNavigateTo.performClick(); // CHOOSE
        CarApp.settle();
        settled(planner);
        assertEquals(planner, CarApp.top());
        assertEquals("Coimbra", component.routeCalculationServiceProvider.get().getOriginPlace().getName());
        assertEquals(106_000, planner.alternativesAdapter.getItem(0).route.heightLimit, 3_000); // Coimbra - Porto
        planner.fab.performClick();
        CarApp.settle();
        assertTrue(String.valueOf(CarApp.top()), CarApp.top() instanceof com.sysator.automotive.ui.common.fragments.AutomotiveDialogMessage);
    }

    /** The car started, Porto chosen, the planner's countdown stopped by a touch, and Lisboa - Porto planned: the planner. */
    private static AutomotiveRoutePlannerFragment lisboaPortoPlanner() {
        CarApp.start();
        DaggerAppComponent component = (DaggerAppComponent) com.sysator.app.Application.component;
        component.placeActionsServiceProvider.get().select(AppDriver.place("Porto", -8.61, 41.15));
        CarApp.settle();
        AutomotiveRoutePlannerFragment planner = (AutomotiveRoutePlannerFragment) CarApp.top();
        planner.getView().dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 400, 300, 0)); // a touch on the planner stops its countdown, which would start the navigation itself
        assertEquals(AutomotiveRoutePlannerFragment.AutoNavigateStatus.DISABLED, planner.autoNavigateStatus);
        component.routeCalculationServiceProvider.get().setOriginPlace(AppDriver.place("Lisboa", -9.14, 38.72));
        planner.getPresenter().requestRecalculation();
        settled(planner);
        return planner;
    }

    private static RoutePlannerState settled(AutomotiveRoutePlannerFragment planner) {
        for (int i = 0; i < 10 && planner.getPresenter().stateObservable.getValue().calculating; i++) CarApp.settle();
        return planner.getPresenter().stateObservable.getValue();
    }

    /** The avoids and options dialogs cover the planner: a finger where its go button lies beneath starts no navigation. */
    @Test
    @Config(qualifiers = "+w800dp-h480dp-land") // a head unit
    public void aTouchOnTheGoButtonBeneathADialogStartsNothing() {
        AutomotiveRoutePlannerFragment planner = lisboaPortoPlanner();
        MapViewController route = ((DaggerAppComponent) com.sysator.app.Application.component).routeCalculationServiceProvider.get();
        for (int id : new int[] {R.id.actionbar_avoids, R.id.actionbar_options}) {
            planner.getView().findViewById(id).performClick();
            CarApp.settle();
            com.sysator.ui.common.fragments.BaseFragment dialog = CarApp.top();
            AppDriver.fingerTap(planner.fab);
            CarApp.settle();
            assertFalse(String.valueOf(dialog), route.isRunning());
            assertEquals(dialog, CarApp.top());
            ((com.sysator.automotive.ui.common.fragments.AutomotiveAbstractDialog) dialog).containerForOptions.getChildAt(0).performClick();
            CarApp.settle();
        }
    }
}
