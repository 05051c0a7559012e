package com.sysator.ui.route_planner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sysator.app.AppDriver;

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
 * the demo speed.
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
}
