package com.sysator.ui.route_planner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.sysator.app.AppDriver;
import com.sysator.oimapas.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import ndrive.ManeuverType;
import ndrive.NavigationController;
import ndrive.Observable2;
import ndrive.RouteObserverState;

/**
 * The demo drive screen over a planned route: start drives the route in the engine's demo (the
 * navigation state arrives at the destination after the route's length), the speed button steps
 * the demo speed. The planner's roadbook opens it: a maneuver's row at that maneuver (named by its street), the actions row with the demo
 * running; Back returns to the planner.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteSimulationTest {
    @Test
    public void startAndSpeedButtonsDriveTheDemo() {
        AppDriver app = new AppDriver();
        app.route.setOriginPlace(AppDriver.place("Lisboa", -9.14, 38.72));
        app.route.setDestinationPlace(AppDriver.place("Porto", -8.61, 41.15));
        Observable2.toRx(app.route.observeRoutes(false)).blockingFirst(); // the route planner's calculation
        NavigationController navigation = app.component.navigationServiceProvider.get();
        navigation.setSort(app.component.routeSummaryFormatterProvider.get()); // the boot's voice hand-over, past the base-map check
        navigation.getItems().subscribe(); // the navigation screen follows the route state
        RouteSimulationFragment demo = (RouteSimulationFragment) app.show(RouteSimulationFragment.class,
                RouteSimulationFragment.createArguments(new ArrayList<>(), 0, false));
        demo.onStartStopClicked();
        demo.controlSpeedClicked();
        AppDriver.settle();
        assertTrue(demo.getPresenter().demoRunningBehaviorSubject.getValue());
        assertEquals(RouteSimulationPresenter.SimulationSpeed.SPEED_2, demo.getPresenter().multiplierEnumBehaviorSubject.getValue());
        RouteObserverState arrived = navigation.getCurrent();
        assertEquals(ManeuverType.DESTINATION, arrived.getManeuver().instruction);
        assertEquals(0f, arrived.getDistanceToInstruction(), 0f);
        assertEquals(274_000f, arrived.getTravelledDistance(), 3_000f);
    }

    @Test
    public void theRoadbooksRowsOpenTheDemoScreen() {
        AppDriver app = new AppDriver();
        RoutePlannerFragment planner = RoutePlannerTest.lisboaPorto(app);
        app.route.setOriginPlace(AppDriver.place("Porto", -8.61, 41.15)); // the way back, ending in Lisboa by Avenida da Liberdade
        app.route.setDestinationPlace(AppDriver.place("Lisboa", -9.14, 38.72));
        app.route.showPlace(AppDriver.place("Coimbra", -8.43, 40.21)); // a stop: two legs, two maneuvers
        RoutePlannerTest.recalculate(planner);
        NavigationController navigation = app.component.navigationServiceProvider.get();
        navigation.setSort(app.component.routeSummaryFormatterProvider.get());
        navigation.getItems().subscribe();
        AppDriver.fingerTap(planner.alternativesViewPager.findViewById(R.id.route_navigate_container)); // the roadbook opened
        AppDriver.settle();
        planner.roadbookList.scrollToPosition(4);
        AppDriver.settle();
        planner.roadbookList.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.maneuver_row_btn).performClick(); // the second maneuver
        RouteSimulationFragment demo = (RouteSimulationFragment) app.await(RouteSimulationFragment.class);
        assertEquals(1, demo.maneuverViewPager.getCurrentItem());
        assertEquals("its row names the street at its end", "Avenida da Liberdade", ((android.widget.TextView) demo.maneuverViewPager.findViewWithTag("_page_1").findViewById(R.id.maneuver_first_line)).getText().toString());
        assertFalse(demo.getPresenter().demoRunningBehaviorSubject.getValue());
        demo.requireActivity().onBackPressed();
        assertSame(planner, app.await(RoutePlannerFragment.class));

        planner.roadbookList.scrollToPosition(1);
        AppDriver.settle();
        planner.roadbookList.findViewHolderForAdapterPosition(1).itemView.performClick(); // the actions row: the demo runs from the first maneuver
        demo = (RouteSimulationFragment) app.await(RouteSimulationFragment.class);
        AppDriver.settle();
        assertTrue(demo.getPresenter().demoRunningBehaviorSubject.getValue());
        assertEquals(ManeuverType.DESTINATION, navigation.getCurrent().getManeuver().instruction);
        assertEquals(0f, navigation.getCurrent().getDistanceToInstruction(), 0f);
    }

    /** A finger moved 60 px left across a maneuver card drags the pager 60 px, not the sum of its offsets from the down. */
    @Test
    public void aDragOnAManeuverCardMovesThePagerAsFarAsTheFinger() {
        AppDriver app = new AppDriver();
        RoutePlannerFragment planner = RoutePlannerTest.lisboaPorto(app);
        app.route.setOriginPlace(AppDriver.place("Porto", -8.61, 41.15));
        app.route.setDestinationPlace(AppDriver.place("Lisboa", -9.14, 38.72));
        app.route.showPlace(AppDriver.place("Coimbra", -8.43, 40.21)); // a stop: two legs, two maneuvers
        RoutePlannerTest.recalculate(planner);
        NavigationController navigation = app.component.navigationServiceProvider.get();
        navigation.setSort(app.component.routeSummaryFormatterProvider.get());
        navigation.getItems().subscribe();
        AppDriver.fingerTap(planner.alternativesViewPager.findViewById(R.id.route_navigate_container)); // the roadbook opened
        AppDriver.settle();
        planner.roadbookList.scrollToPosition(4);
        AppDriver.settle();
        planner.roadbookList.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.maneuver_row_btn).performClick(); // the second maneuver
        RouteSimulationFragment demo = (RouteSimulationFragment) app.await(RouteSimulationFragment.class);
        demo.maneuverViewPager.measure(android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(200, android.view.View.MeasureSpec.EXACTLY));
        demo.maneuverViewPager.layout(0, 0, 480, 200); // the pager laid out: its pages have a width to be dragged by
        android.view.View card = demo.maneuverViewPager.findViewWithTag("_page_1").findViewById(R.id.touchable_surface);
        int before = demo.maneuverViewPager.getScrollX();
        int[] at = new int[2];
        card.getLocationOnScreen(at);
        float x = at[0] + card.getWidth() / 2f, y = at[1] + card.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        card.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 4; i++) card.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 30, android.view.MotionEvent.ACTION_MOVE, x - 15 * i, y, 0));
        assertEquals(before + 60, demo.maneuverViewPager.getScrollX());
    }
}
