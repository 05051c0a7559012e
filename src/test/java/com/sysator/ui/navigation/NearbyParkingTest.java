package com.sysator.ui.navigation;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.sysator.app.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Parking near the destination: the screen opens searching, and lists the car parks measured from the destination, not the device. */
@RunWith(RobolectricTestRunner.class)
public class NearbyParkingTest {
    @Test
    public void searchStartsAroundTheDestination() {
        AppDriver app = new AppDriver();
        AppDriver.deviceFix(38.7223, -9.1393); // the device in Lisbon
        app.route.setDestinationPlace(AppDriver.place("Porto", -8.61, 41.15));
        app.component.intentHandlerProvider.get().showNearbyParking();
        for (int i = 0; i < 20 && !(app.navigator.getTopFragment() instanceof NearbyParkingFragment); i++) AppDriver.settle();
        for (int i = 0; i < 20; i++) AppDriver.settle();
        NearbyParkingFragment parking = (NearbyParkingFragment) app.navigator.getTopFragment();
        assertEquals(View.VISIBLE, parking.spinner.getVisibility());
        assertEquals(View.GONE, parking.parkingLotsEmptyView.getVisibility());
        assertEquals(0, parking.recyclerView.getAdapter().getItemCount());
        app.component.cor3SearchServiceProvider.get().start(); // the engine's search started, as the boot starts it: the search runs
        for (int i = 0; i < 10 && parking.adapter.getItemCount() == 0; i++) AppDriver.settle();
        assertEquals(273_687f, parking.adapter.getItem(0).distance, 500f); // the Lisbon car park, measured from Porto
    }
}
