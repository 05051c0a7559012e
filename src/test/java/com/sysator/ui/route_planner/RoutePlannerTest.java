package com.sysator.ui.route_planner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.sysator.app.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ndrive.CoordinateSearchResult;
import ndrive.RouteOptions2;
import ndrive.RoutePlannerState;

/**
 * A place chosen as destination opens the route planner, waiting for GPS until the device's position comes; with a start point the engine's routing
 * calculates the route (its length from the points) and the planner shows it, its roadbook the route's maneuvers with their distances and streets, also swapped (to the
 * device's position); a route the engine refuses (start and end at the same point) shows the
 * no-routes error. A stop on the way shows in
 * the planner and the route runs through it; without it, and avoiding tolls, the route is replanned
 * (it crosses none: no could-not-avoid warning; a route that crosses tolls gets one, the word tolls in bold); Go
 * starts the navigation in the navigation screen. A finger on the route's card opens its roadbook, whose Go asks about the start point first; the card dragged up opens it, its list dragged down closes it.
 * The route's row names the street the route mostly follows; the pager holds a page per route, the alternatives each
 * longer, and the page swiped to is the route Go navigates (the navigation bar's distance left is its length) and its roadbook lists.
 */
@RunWith(RobolectricTestRunner.class)
public class RoutePlannerTest {
    @Test
    public void chosenDestinationIsPlannedFromTheStartPoint() {
        AppDriver app = new AppDriver();
        CoordinateSearchResult porto = AppDriver.place("Porto", -8.61, 41.15);
        app.component.placeActionsServiceProvider.get().select(porto);
        RoutePlannerFragment planner = (RoutePlannerFragment) app.await(RoutePlannerFragment.class);
        com.sysator.ui.common.views.TabIconWithBadge car = (com.sysator.ui.common.views.TabIconWithBadge) planner.transportationTabLayout.getTabAt(0).getCustomView();
        assertTrue("the chosen car tab's icon shows on the planner's background", car.isSelected() && androidx.core.graphics.ColorUtils.calculateContrast(
                car.baseIcon.tint.getColorForState(car.baseIcon.getDrawableState(), 0), ndrive.ViewUtils.resolveColor(planner.getContext(), android.R.attr.colorBackground)) >= 3);
        RoutePlannerState state = planner.getPresenter().stateObservable.getValue();
        assertSame(porto, state.destination);
        assertTrue("no start point yet: location warnings", state.locationWarnings);
        View noGps = planner.requireView().findViewById(com.sysator.oimapas.R.id.waiting_for_location_empty_state);
        assertTrue("no device position: waiting for GPS", noGps.isShown());
        AppDriver.deviceFix(41.15, -8.61); // at Porto: the route from it is refused, the warnings stay
        recalculate(planner);
        assertTrue(planner.locationWarningsLayout.isShown());
        assertFalse("a device position: no GPS warning", noGps.isShown());

        app.route.setOriginPlace(AppDriver.place("Lisboa", -9.14, 38.72));
        state = recalculate(planner);
        assertFalse(state.locationWarnings);
        assertFalse(state.calculating);
        assertEquals(0, state.errorCode);
        assertEquals("the route and the two alternatives asked for", 3, planner.alternativesAdapter.getItemCount());
        RouteOptions2 route = planner.alternativesAdapter.getItem(0).route;
        // Lisboa - Porto in a straight line: about 274 km, at 50 km/h about 5.5 h.
        assertEquals(274_000, route.heightLimit, 3_000);
        assertEquals(route.heightLimit / (50 / 3.6f), route.widthLimit, 60);
        View go = planner.alternativesViewPager.findViewById(com.sysator.oimapas.R.id.route_navigate_btn);
        int[] at = new int[2];
        go.getLocationInWindow(at);
        assertTrue("NAVIGATE HERE is laid out on the screen", go.getHeight() > 0 && at[1] + go.getHeight() <= go.getRootView().getHeight());

        AppDriver.deviceFix(38.72, -9.14);
        app.route.addPlace(null); // from the device's position: swapped, from Porto to it
        planner.onSwitchOriginDestination();
        state = recalculate(planner);
        assertEquals("My location", planner.toText.getText().toString());
        assertEquals(0, state.errorCode);
        assertEquals(274_000, planner.alternativesAdapter.getItem(0).route.heightLimit, 3_000);

        app.route.setOriginPlace(porto);
        app.route.setDestinationPlace(porto);
        state = recalculate(planner);
        assertEquals(2, state.errorCode);
        assertEquals(View.VISIBLE, planner.errorView.getVisibility());

        planner.transportationWalkBtn.performClick(); // walking chosen: Walk, not Car, is drawn as the choice
        recalculate(planner);
        android.widget.TextView walk = (android.widget.TextView) planner.transportationWalkBtn;
        assertTrue("the chosen Walk looks unlike Car", walk.isActivated() && walk.getCurrentTextColor() != ((android.widget.TextView) planner.transportationCarBtn).getCurrentTextColor());
        planner.transportationTabLayout.getTabAt(1).select(); // the tabs choose too: Walk, then Car again
        planner.transportationTabLayout.getTabAt(0).select();
        recalculate(planner);
        assertTrue(!walk.isActivated());
    }

    @Test
    public void stopAndAvoidOptionsReplanTheRoute() {
        AppDriver app = new AppDriver();
        RoutePlannerFragment planner = lisboaPorto(app);
        float direct = planner.alternativesAdapter.getItem(0).route.heightLimit;

        CoordinateSearchResult coimbra = AppDriver.place("Coimbra", -8.43, 40.21);
        app.route.showPlace(coimbra); // a stop chosen from the search (DestinationMode.CHOOSE_STOP)
        RoutePlannerState state = recalculate(planner);
        assertSame(coimbra, state.waypoint);
        assertEquals(View.VISIBLE, planner.waypointDeleteBtn.getVisibility());
        // Lisboa - Coimbra about 177 km, Coimbra - Porto about 105 km: longer than the direct 274 km.
        assertEquals(282_000, planner.alternativesAdapter.getItem(0).route.heightLimit, 3_000);

        app.route.showPlace(null); // the stop dropped (a new destination chosen, DestinationMode.DESTINATION)
        assertFalse("the avoid switches wait for the avoid button", planner.switchTolls.isShown());
        planner.avoidsBtn.performClick();
        assertTrue(planner.switchTolls.isShown());
        assertEquals("each avoid switch says what it avoids", "tolls highways ferries", planner.switchTolls.getText() + " " + planner.switchHighways.getText() + " " + planner.switchFerry.getText());
        planner.switchTolls.setChecked(false); // avoid tolls: the switch's listener replans
        state = recalculate(planner);
        assertEquals(Boolean.FALSE, state.routeOptions.allows.tolls);
        assertEquals(Boolean.FALSE, app.route.getCurrentCamera().allows.tolls);
        assertNull("the route crosses no tolls", planner.requireActivity().findViewById(com.google.android.material.R.id.snackbar_text));
        // A route that still crosses tolls: kind 8 hands the planner what it couldn't avoid, and the warning bolds that word.
        planner.onAvoidsChanged(java.util.EnumSet.of(RoutePlannerPresenter.AvoidOption.TOLLS));
        AppDriver.settle();
        android.text.Spanned warning = (android.text.Spanned) ((android.widget.TextView) planner.requireActivity().findViewById(com.google.android.material.R.id.snackbar_text)).getText();
        android.text.style.StyleSpan bold = warning.getSpans(0, warning.length(), android.text.style.StyleSpan.class)[0];
        assertEquals(warning.toString(), "tolls", warning.subSequence(warning.getSpanStart(bold), warning.getSpanEnd(bold)).toString());
        assertEquals(View.GONE, planner.waypointDeleteBtn.getVisibility());
        assertEquals(direct, planner.alternativesAdapter.getItem(0).route.heightLimit, 1);

        planner.requestRoute(); // Go, past the different-start-point warning: the navigation screen takes the planner's place
        for (int i = 0; i < 10 && !(app.navigator.getTopFragment() instanceof com.sysator.ui.navigation.NavigationFragment); i++) AppDriver.settle();
        assertTrue(app.route.isNavigating());
        assertTrue(String.valueOf(app.navigator.getTopFragment()), app.navigator.getTopFragment() instanceof com.sysator.ui.navigation.NavigationFragment);
    }

    @Test
    public void aFingerOnTheRouteCardOpensTheRoadbookWhoseGoAsksFirst() {
        AppDriver app = new AppDriver();
        RoutePlannerFragment planner = lisboaPorto(app);
        AppDriver.fingerTap(planner.alternativesViewPager.findViewById(com.sysator.oimapas.R.id.route_navigate_container));
        AppDriver.settle();
        assertTrue("a finger on the route's card opens the roadbook", planner.showingRoadbook);
        View row = planner.roadbookList.getChildAt(0);
        int[] at = new int[2];
        row.getLocationInWindow(at);
        assertTrue("the roadbook's route row is on screen", row.isShown() && row.getHeight() > 0 && at[1] >= 0 && at[1] + row.getHeight() <= row.getRootView().getHeight());
        AppDriver.fingerTap(planner.fab); // Go from the roadbook: the start isn't the device's position, so the planner asks first
        assertTrue(String.valueOf(app.navigator.getTopFragment()), app.await(com.sysator.ui.common.fragments.NDialogMessage.class) instanceof com.sysator.ui.common.fragments.NDialogMessage);
    }

    @Test
    public void theRoadbookListsTheRoutesManeuverWithItsDistance() {
        AppDriver app = new AppDriver();
        RoutePlannerFragment planner = lisboaPorto(app);
        app.route.setOriginPlace(AppDriver.place("Porto", -8.61, 41.15)); // the way back, ending in Lisboa by Avenida da Liberdade
        app.route.setDestinationPlace(AppDriver.place("Lisboa", -9.14, 38.72));
        recalculate(planner);
        AppDriver.fingerTap(planner.alternativesViewPager.findViewById(com.sysator.oimapas.R.id.route_navigate_container));
        AppDriver.settle();
        // Below the route's info, actions and ad, the engine's roadbook: one maneuver, Porto - Lisboa's one leg (about 274 km).
        planner.roadbookList.scrollToPosition(3);
        AppDriver.settle();
        View maneuver = planner.roadbookList.findViewHolderForAdapterPosition(3).itemView;
        assertEquals("In 170 mi", ((android.widget.TextView) maneuver.findViewById(com.sysator.oimapas.R.id.maneuver_second_line)).getText().toString());
        assertEquals("the street at its end", "Avenida da Liberdade", ((android.widget.TextView) maneuver.findViewById(com.sysator.oimapas.R.id.maneuver_first_line)).getText().toString());
    }

    @Test
    public void aFingerDragsTheRoadbookOpenAndClosed() {
        AppDriver app = new AppDriver();
        RoutePlannerFragment planner = lisboaPorto(app);
        AppDriver.fingerDrag(planner.alternativesViewPager, 0, -200); // the route card dragged up
        AppDriver.settle();
        assertTrue("dragged up, the roadbook opens", planner.showingRoadbook);
        AppDriver.fingerDrag(planner.roadbookList, 0, 200); // the list dragged down by most of the panel's travel: the panel follows the finger
        AppDriver.settle();
        assertFalse("dragged down, the roadbook closes", planner.showingRoadbook);
        AppDriver.fingerDrag(planner.alternativesViewPager, 0, -60); // flicked up, short of half its travel
        AppDriver.settle();
        assertTrue("flicked up, the roadbook opens", planner.showingRoadbook);
    }

    @Test
    public void routeOverviewRemovesTheStop() {
        AppDriver app = new AppDriver();
        AppDriver.deviceFix(38.7140, -9.1390);
        app.component.placeActionsServiceProvider.get().select(AppDriver.place("Republica", -9.1485, 38.7480));
        RoutePlannerFragment planner = (RoutePlannerFragment) app.await(RoutePlannerFragment.class);
        recalculate(planner);
        planner.requestRoute(); // Go: navigating
        app.await(com.sysator.ui.navigation.NavigationFragment.class);
        app.route.showPlace(AppDriver.place("Garrett", -9.1406, 38.7111)); // a stop while navigating
        android.os.Bundle overview = new android.os.Bundle();
        overview.putSerializable("overview_mode", RoutePlannerPresenter.PresenterMode.NAVIGATION);
        RoutePlannerFragment shown = (RoutePlannerFragment) app.show(RoutePlannerFragment.class, overview);
        assertFalse("no car/walk choice in the overview", shown.transportationCarBtn.isShown());
        shown.waypointDeleteBtn.performClick();
        ((com.sysator.ui.common.fragments.NDialogMessage) app.await(com.sysator.ui.common.fragments.NDialogMessage.class)).onConfirm();
        AppDriver.settle();
        assertNull("YES removes the stop", app.route.getNextStop());
        assertNull("the overview closes", app.navigator.getFragmentOfType(RoutePlannerFragment.class));
    }

    @Test
    public void theRouteRowNamesTheStreetTheRouteFollows() {
        AppDriver app = new AppDriver();
        AppDriver.deviceFix(38.7160, -9.1418); // up Avenida da Liberdade
        app.component.placeActionsServiceProvider.get().select(AppDriver.place("Marques de Pombal", -9.1477, 38.7248));
        RoutePlannerFragment planner = (RoutePlannerFragment) app.await(RoutePlannerFragment.class);
        recalculate(planner);
        assertEquals("Avenida da Liberdade", ((android.widget.TextView) planner.alternativesViewPager.findViewById(com.sysator.oimapas.R.id.route_name)).getText().toString());
    }

    @Test
    public void theAlternativeSwipedToIsTheRouteNavigated() {
        AppDriver app = new AppDriver();
        RoutePlannerFragment planner = lisboaPorto(app);
        float direct = planner.alternativesAdapter.getItem(0).route.heightLimit, alternative = planner.alternativesAdapter.getItem(1).route.heightLimit;
        assertTrue(direct + " " + alternative, direct < alternative && alternative < planner.alternativesAdapter.getItem(2).route.heightLimit);
        AppDriver.fingerDrag(planner.alternativesViewPager, -planner.alternativesViewPager.getWidth() / 2f, 0); // the second page swiped to
        app.component.navigationServiceProvider.get().setSort(app.component.routeSummaryFormatterProvider.get()); // the boot's voice hand-over, past the base-map check
        planner.requestRoute(); // Go
        com.sysator.ui.navigation.NavigationFragment screen = (com.sysator.ui.navigation.NavigationFragment) app.await(com.sysator.ui.navigation.NavigationFragment.class);
        AppDriver.deviceFix(38.72, -9.14); // at the start
        for (int i = 0; i < 3; i++) AppDriver.settle();
        assertEquals(app.component.instructionsFormatterProvider.get().formatWithUnit(alternative, null), ((com.sysator.ui.navigation.presenters.NavigationBarFragment) screen
                .getChildFragmentManager().findFragmentById(com.sysator.oimapas.R.id.bottom_bar_container)).distanceToDestination.getText().toString());
    }

    @Test
    public void theRoadbookListsTheAlternativeSwipedTo() {
        AppDriver app = new AppDriver();
        RoutePlannerFragment planner = lisboaPorto(app);
        AppDriver.fingerDrag(planner.alternativesViewPager, -planner.alternativesViewPager.getWidth() / 2f, 0); // the second page swiped to
        AppDriver.fingerDrag(planner.alternativesViewPager, 0, -200); // its card dragged up: the roadbook opens
        AppDriver.settle();
        // The alternative's first maneuver: its first leg, to the point beside the direct line (the direct route's one leg is 170 mi).
        planner.roadbookList.scrollToPosition(3);
        AppDriver.settle();
        View maneuver = planner.roadbookList.findViewHolderForAdapterPosition(3).itemView;
        assertEquals("In 92 mi", ((android.widget.TextView) maneuver.findViewById(com.sysator.oimapas.R.id.maneuver_second_line)).getText().toString());
    }

    /** Porto chosen from a place's actions, the planner's route to it from Lisboa calculated. */
    static RoutePlannerFragment lisboaPorto(AppDriver app) {
        app.component.placeActionsServiceProvider.get().select(AppDriver.place("Porto", -8.61, 41.15));
        RoutePlannerFragment planner = (RoutePlannerFragment) app.await(RoutePlannerFragment.class);
        app.route.setOriginPlace(AppDriver.place("Lisboa", -9.14, 38.72));
        recalculate(planner);
        return planner;
    }

    static RoutePlannerState recalculate(RoutePlannerFragment planner) {
        planner.getPresenter().requestRecalculation();
        AppDriver.settle();
        for (int i = 0; i < 20 && planner.getPresenter().stateObservable.getValue().calculating; i++) AppDriver.settle();
        return planner.getPresenter().stateObservable.getValue();
    }
}
