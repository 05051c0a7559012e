package com.sysator.ui.navigation;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.sysator.app.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Parking near the destination: the screen opens searching around the destination (the engine stand-in answers no search). */
@RunWith(RobolectricTestRunner.class)
public class NearbyParkingTest {
    @Test
    public void searchStartsAroundTheDestination() {
        AppDriver app = new AppDriver();
        app.route.setDestinationPlace(AppDriver.place("Porto", -8.61, 41.15));
        app.component.intentHandlerProvider.get().showNearbyParking();
        for (int i = 0; i < 20 && !(app.navigator.getTopFragment() instanceof NearbyParkingFragment); i++) AppDriver.settle();
        for (int i = 0; i < 20; i++) AppDriver.settle();
        NearbyParkingFragment parking = (NearbyParkingFragment) app.navigator.getTopFragment();
        assertEquals(View.VISIBLE, parking.spinner.getVisibility());
        assertEquals(View.GONE, parking.parkingLotsEmptyView.getVisibility());
        assertEquals(0, parking.recyclerView.getAdapter().getItemCount());
    }
}
