package com.sysator.resume_trip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sysator.app.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ndrive.MultiDispatcher;
import ndrive.TripResumeHelper;

/** Navigation started keeps the trip; after a restart (a new helper over the same settings) it is offered again; stopping drops it. */
@RunWith(RobolectricTestRunner.class)
public class ResumeTripTest {
    @Test
    public void tripKeptAcrossARestart() {
        AppDriver app = new AppDriver();
        TripResumeHelper helper = app.component.routeRecoveryServiceProvider.get();
        helper.refreshTrip(); // the boot's start of keeping trips (InitTask)
        app.route.setDestinationPlace(AppDriver.place("Porto", -8.61, 41.15));
        new MultiDispatcher(helper, 0).accept(true); // the navigation state the helper follows: started
        TripResumeHelper restarted = new TripResumeHelper(helper.userSession, true, app.route);
        assertEquals("Porto", restarted.getResumeTrip().getDestination().getName());

        new MultiDispatcher(helper, 0).accept(false); // navigation ended
        assertNull(new TripResumeHelper(helper.userSession, true, app.route).getResumeTrip());
    }
}
