package com.sysator.automotive.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sysator.app.Application;
import com.sysator.automotive.CarApp;
import com.sysator.stubs.engine.ShadowCor3Jni;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ndrive.ClassPresenterFactory;
import ndrive.DaggerAppComponent;
import ndrive.PresenterLifecycleDelegate;
import ndrive.SubscriptionPresenter2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The nearby-school widget: the widget's presenter, joined to the engine's school-zone
 * warning observer and the alert setting, hides the widget while no school zone is ahead (the
 * engine stand-in reports none, so showing it can't be reached here).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "car")
public class NearbySchoolWidgetTest {

    @Test
    public void noSchoolAheadHidesTheWidget() {
        CarApp.start();
        SubscriptionPresenter2 presenter = new PresenterLifecycleDelegate<SubscriptionPresenter2>(
                new ClassPresenterFactory(SubscriptionPresenter2.class)).get();
        List<Boolean> shown = new ArrayList<>();
        presenter.takeView((SubscriptionPresenter2.SubscriptionView) shown::add);
        CarApp.settle();
        assertEquals(Collections.singletonList(false), shown);
    }

    /** The widget's school-zone warnings ask the engine for school zones within the app's listening distance (300 m). */
    @Test
    public void schoolZonesAreAskedForWithinTheListeningDistance() {
        CarApp.start();
        ((DaggerAppComponent) Application.component).nearbySchoolWarningsProvider.get();
        for (int i = 0; i < 20 && !String.join("\n", ShadowCor3Jni.requests).contains("look_ahead_distance_SchoolZone"); i++) CarApp.settle();
        assertTrue(String.join("\n", ShadowCor3Jni.requests).matches("(?s).*on_route_look_ahead_distance_SchoolZone\\W+300\\b.*"));
    }
}
