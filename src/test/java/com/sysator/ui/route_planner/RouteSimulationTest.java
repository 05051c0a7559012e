package com.sysator.ui.route_planner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sysator.app.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** The demo drive screen: start pressed runs the demo, the speed button steps the demo speed. */
@RunWith(RobolectricTestRunner.class)
public class RouteSimulationTest {
    @Test
    public void startAndSpeedButtonsDriveTheDemo() {
        AppDriver app = new AppDriver();
        RouteSimulationFragment demo = (RouteSimulationFragment) app.show(RouteSimulationFragment.class,
                RouteSimulationFragment.createArguments(new ArrayList<>(), 0, false));
        demo.onStartStopClicked();
        demo.controlSpeedClicked();
        AppDriver.settle();
        assertTrue(demo.getPresenter().demoRunningBehaviorSubject.getValue());
        assertEquals(RouteSimulationPresenter.SimulationSpeed.SPEED_2, demo.getPresenter().multiplierEnumBehaviorSubject.getValue());
    }
}
