package com.sysator.ui.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.sysator.app.AppDriver;
import com.sysator.oimapas.R;
import com.sysator.stubs.sound.ShadowSoundManagerJni;
import com.sysator.ui.navigation.presenters.ManeuverFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ndrive.ManeuverType;
import ndrive.MiscUtils;
import ndrive.Observable2;
import ndrive.RxConverters;

/**
 * Turn-by-turn: with a route planned the navigation screen opens; driving the route (the engine's
 * demo) its maneuver panel shows the arrival at the destination, and each maneuver's notification
 * goes to the sound bridge (the voice prompter's translate) to be named.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    @Test
    public void maneuverPanelShowsTheArrival() {
        AppDriver app = new AppDriver();
        app.route.setOriginPlace(AppDriver.place("Lisboa", -9.14, 38.72));
        app.route.setDestinationPlace(AppDriver.place("Porto", -8.61, 41.15));
        Observable2.toRx(app.route.observeRoutes(false)).blockingFirst(); // the route planner's calculation
        app.component.navigationServiceProvider.get().setSort(app.component.routeSummaryFormatterProvider.get()); // the boot's voice hand-over, past the base-map check
        // The phone app's showNavigation does nothing: a chosen route is previewed and driven in the navigation screen.
        Object screen = app.show(app.component.intentHandlerProvider.get().getRoutePreviewClass(), null);
        assertTrue(String.valueOf(screen), screen instanceof NavigationFragment);
        ShadowSoundManagerJni.translated.clear();
        RxConverters.completableOf(app.route.startDemo()).blockingAwait();
        for (int i = 0; i < 5; i++) AppDriver.settle();
        ManeuverFragment maneuver = (ManeuverFragment) ((NavigationFragment) screen).getChildFragmentManager().findFragmentById(R.id.maneuvers_place_holder);
        assertEquals(MiscUtils.getManeuverIcon(ManeuverType.DESTINATION),
                shadowOf(maneuver.maneuverIcon.getDrawable()).getCreatedFromResId());
        assertTrue(!ShadowSoundManagerJni.translated.isEmpty());
    }
}
