package com.sysator.automotive.ui.main;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.sysator.app.AppDriver;
import com.sysator.app.Application;
import com.sysator.automotive.CarApp;
import com.sysator.ui.main.MapViewerTest;
import com.sysator.ui.main_activity.MainActivity;
import com.sysator.ui.navigation.presenters.SpeedLimitFragment;

import ndrive.DaggerAppComponent;
import ndrive.MapViewController;
import ndrive.Observable2;
import ndrive.RxConverters;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The car dashboard's speed-limit sign: with no limit known it is hidden; navigating, it shows the road's legal
 * speed limit from the engine's route state (the stand-in's: its driving speed, 50 km/h) in the units setting's unit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "car")
public class SpeedLimitTest {

    @Test
    public void signShowsTheRoadsSpeedLimit() {
        MainActivity activity = CarApp.start();
        AppDriver.behindBaseMaps(activity);
        DaggerAppComponent component = (DaggerAppComponent) Application.component;
        SpeedLimitFragment sign = MapViewerTest.find(activity.getSupportFragmentManager(), SpeedLimitFragment.class);
        assertEquals(View.GONE, sign.speedLimit.speedLimitContainer.getVisibility());
        MapViewController route = component.routeCalculationServiceProvider.get();
        route.setOriginPlace(AppDriver.place("Lisboa", -9.14, 38.72));
        route.setDestinationPlace(AppDriver.place("Porto", -8.61, 41.15));
        Observable2.toRx(route.observeRoutes(false)).blockingFirst();
        RxConverters.completableOf(route.startNavigation()).blockingAwait();
        AppDriver.deviceFix(39.5, -8.9); // on the way to Porto
        CarApp.settle();
        String limit = component.instructionsFormatterProvider.get().toUnitValue(50 / 3.6f).getValue();
        assertEquals(limit, sign.speedLimit.speedLimitText.getText().toString());
        assertEquals(View.VISIBLE, sign.speedLimit.speedLimitContainer.getVisibility());
    }
}
