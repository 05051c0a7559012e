package com.sysator.ui.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.sysator.app.AppDriver;
import com.sysator.oimapas.R;
import com.sysator.stubs.sound.ShadowSoundManagerJni;
import com.sysator.ui.navigation.presenters.ManeuverFragment;
import com.sysator.ui.navigation.presenters.NavigationBarFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ndrive.GeoPoint2;
import ndrive.ManeuverType;
import ndrive.MiscUtils;
import ndrive.NavigationController;
import ndrive.Observable2;
import ndrive.RouteObserverState;
import ndrive.RouteOptions;
import ndrive.RxConverters;

/**
 * Turn-by-turn: with a route planned the navigation screen opens; driving the route (the engine's
 * demo) its maneuver panel follows the maneuvers, on the main thread, to the arrival at the
 * destination, and each maneuver's notification goes to the sound bridge (the voice prompter's
 * translate) to be named. Navigating for real, the device's fixes move the navigation along the
 * route: the next maneuver, the distance to it and the card's street ahead follow the position, the bar's arrival time is in the device's
 * 24-hour style, and a fix at the destination is the arrival; days left show as days and hours, rounded to the hour;
 * on foot the time left is at walking speed and the compass takes the driving panels' place; near the destination the Stop navigation button shows and stops it; on a landscape tablet the bar and the sound state keep their height.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    @Test
    public void maneuverPanelShowsTheArrival() throws InterruptedException {
        AppDriver app = new AppDriver();
        NavigationFragment screen = navigationScreen(app);
        ShadowSoundManagerJni.translated.clear();
        RxConverters.completableOf(app.route.startDemo()).blockingAwait();
        Thread.sleep(300); // the engine's thread hands on the drive's states: the panel changes only on the main thread
        int arrival = MiscUtils.getManeuverIcon(ManeuverType.DESTINATION);
        assertNotEquals(arrival, icon(maneuver(screen)));
        for (int i = 0; i < 5; i++) AppDriver.settle();
        assertEquals(arrival, icon(maneuver(screen)));
        assertEquals(distance(app, 0f), maneuver(screen).maneuverDistance.getText().toString()); // the distance to the maneuver
        assertTrue(!ShadowSoundManagerJni.translated.isEmpty());
    }

    @Test
    public void deviceFixesMoveTheNavigationAlongTheRoute() {
        AppDriver app = new AppDriver();
        android.provider.Settings.System.putString(org.robolectric.RuntimeEnvironment.getApplication().getContentResolver(), android.provider.Settings.System.TIME_12_24, "24");
        NavigationFragment screen = navigationScreen(app, AppDriver.place("Rossio", -9.1393, 38.7223), AppDriver.place("Almirante Reis", -9.1348, 38.7292), AppDriver.place("Saldanha", -9.1427, 38.7369));
        RxConverters.completableOf(app.route.startNavigation()).blockingAwait();
        NavigationController navigation = app.component.navigationServiceProvider.get();
        ManeuverFragment maneuver = maneuver(screen);
        fix(38.7223, -9.1393, 38.7292, -9.1348, 0.25); // a quarter of the way from Rossio to the stop, on Avenida Almirante Reis
        assertEquals(MiscUtils.getManeuverIcon(ManeuverType.CHECKPOINT), icon(maneuver));
        assertEquals("Avenida Almirante Reis", maneuver.signpostText.getText().toString()); // the card names the street ahead
        float toStop = navigation.getCurrent().getDistanceToInstruction();
        assertEquals(distance(app, toStop), maneuver.maneuverDistance.getText().toString());
        String eta = ((NavigationBarFragment) screen.getChildFragmentManager().findFragmentById(R.id.bottom_bar_container)).currentEta.getText().toString();
        assertTrue(eta, eta.matches("\\d\\d:\\d\\d"));
        fix(38.7223, -9.1393, 38.7292, -9.1348, 0.75);
        assertEquals(toStop / 3, navigation.getCurrent().getDistanceToInstruction(), 1f);
        fix(38.7292, -9.1348, 38.7369, -9.1427, 0.5); // past the stop, on to Saldanha
        assertEquals(MiscUtils.getManeuverIcon(ManeuverType.DESTINATION), icon(maneuver));
        assertEquals("Avenida da Republica", maneuver.signpostText.getText().toString()); // the destination's street, past the stop
        app.show(com.sysator.ui.quick_search.QuickSearchFragment.class, com.sysator.ui.quick_search.QuickSearchFragment.createKeyboardArgs(true)); // as More options' Add stop opens it
        app.navigator.onBackPressed(); // back on the navigation screen, its card's views made again
        for (int i = 0; i < 3; i++) AppDriver.settle();
        java.util.ArrayList<android.view.View> streetLines = new java.util.ArrayList<>();
        maneuver.getView().findViewsWithText(streetLines, "Avenida da Republica", android.view.View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, streetLines.size()); // the portrait card names the street once
        fix(38.7292, -9.1348, 38.7369, -9.1427, 1); // at Saldanha
        RouteObserverState arrived = navigation.getCurrent();
        assertEquals(ManeuverType.DESTINATION, arrived.getManeuver().instruction);
        assertEquals(0f, arrived.getDistanceToInstruction(), 0f);
        assertEquals(app.route.getRoutes().get(0).heightLimit, arrived.getTravelledDistance(), 1f);
    }

    @Test
    public void theEngineGetsTheFixesSpeedAndHeadingAndTheSpeedometerTurnsRedOverTheLimit() {
        AppDriver app = new AppDriver();
        NavigationFragment screen = navigationScreen(app);
        RxConverters.completableOf(app.route.startNavigation()).blockingAwait();
        AppDriver.deviceFix(39.0, -9.0, 25f, 12f); // 90 km/h on the way to Coimbra, heading north-north-east
        for (int i = 0; i < 3; i++) AppDriver.settle();
        com.sysator.ui.navigation.presenters.SpeedometerFragment speedometer = (com.sysator.ui.navigation.presenters.SpeedometerFragment) screen.getChildFragmentManager().findFragmentById(R.id.speedometer_place_holder);
        assertEquals(app.component.instructionsFormatterProvider.get().formatWithSign(25f, true), speedometer.speedText.getText().toString());
        assertEquals(android.graphics.Color.RED, speedometer.speedText.getCurrentTextColor()); // over the road's 50 km/h
        assertTrue(String.valueOf(com.sysator.stubs.engine.ShadowCor3Jni.requests), com.sysator.stubs.engine.ShadowCor3Jni.requests.stream()
                .anyMatch(request -> request.contains("UpdateToLocation [[C,39.0,-9.0],0.0,12.0,"))); // the engine follows the fix's heading
        AppDriver.deviceFix(39.0, -9.0, 10f, 12f);
        for (int i = 0; i < 3; i++) AppDriver.settle();
        assertEquals(speedometer.normalColors.getDefaultColor(), speedometer.speedText.getCurrentTextColor()); // within it
    }

    @Test
    public void remainingDaysRoundIntoTheNextDay() {
        AppDriver app = new AppDriver();
        // 47 h 50 min at the stand-in's driving speed: to the hour that is two days, not "1 d 24 h"
        NavigationFragment screen = navigationScreen(app, AppDriver.place("Dakhla", -9.1427, 17.22813), null, AppDriver.place("Lisboa", -9.1427, 38.7369));
        RxConverters.completableOf(app.route.startNavigation()).blockingAwait();
        fix(17.22813, -9.1427, 38.7369, -9.1427, 0);
        assertEquals("2 d 0 h", ((NavigationBarFragment) screen.getChildFragmentManager().findFragmentById(R.id.bottom_bar_container)).currentTimeToDestination.getText().toString());
    }

    @Test
    public void distanceLeftIsWrittenAsThePlannersCardWritesIt() {
        AppDriver app = new AppDriver();
        NavigationFragment screen = navigationScreen(app, AppDriver.place("Dakhla", -9.1427, 17.22813), null, AppDriver.place("Lisboa", -9.1427, 38.7369));
        String card = app.component.instructionsFormatterProvider.get().formatWithUnit(app.route.getRoutes().get(0).heightLimit, null); // ItineraryView's rule
        RxConverters.completableOf(app.route.startNavigation()).blockingAwait();
        fix(17.22813, -9.1427, 38.7369, -9.1427, 0);
        assertEquals("1486 mi", card); // over a thousand miles: no digit grouping
        assertEquals(card, ((NavigationBarFragment) screen.getChildFragmentManager().findFragmentById(R.id.bottom_bar_container)).distanceToDestination.getText().toString());
    }

    @Test
    public void walkingTimeLeftIsAtWalkingSpeed() {
        AppDriver app = new AppDriver();
        app.route.setCamera(new RouteOptions(6, new RouteOptions.Allows())); // the planner's Walk
        // about 1.65 km: 20 min on foot, as the planner shows it
        NavigationFragment screen = navigationScreen(app, AppDriver.place("Rossio", -9.1393, 38.7223), null, AppDriver.place("Saldanha", -9.1427, 38.7369));
        RxConverters.completableOf(app.route.startNavigation()).blockingAwait();
        fix(38.7223, -9.1393, 38.7369, -9.1427, 0);
        assertEquals("20 min", ((NavigationBarFragment) screen.getChildFragmentManager().findFragmentById(R.id.bottom_bar_container)).currentTimeToDestination.getText().toString());
    }

    @Test
    public void walkingNavigationShowsTheCompassNotTheDrivingPanels() {
        AppDriver app = new AppDriver();
        app.route.setCamera(new RouteOptions(6, new RouteOptions.Allows())); // the planner's Walk
        NavigationFragment screen = navigationScreen(app, AppDriver.place("Rossio", -9.1393, 38.7223), null, AppDriver.place("Saldanha", -9.1427, 38.7369));
        androidx.fragment.app.FragmentManager children = screen.getChildFragmentManager();
        assertTrue(children.findFragmentById(R.id.compass_place_holder) instanceof com.sysator.ui.main.CompassPresenter);
        assertEquals(null, children.findFragmentById(R.id.speedometer_place_holder)); // no speedometer, lanes or radars on foot
    }

    @Test
    public void stopButtonShowsNearTheDestination() {
        AppDriver app = new AppDriver();
        NavigationFragment screen = navigationScreen(app, AppDriver.place("Rossio", -9.1393, 38.7223), null, AppDriver.place("Saldanha", -9.1427, 38.7369));
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION); // GPS usable: no location-services screen
        RxConverters.completableOf(app.route.startNavigation()).blockingAwait();
        fix(38.7223, -9.1393, 38.7369, -9.1427, 0.9); // in the last minute: the button slides in under the maneuver panel
        for (int i = 0; i < 3; i++) AppDriver.settle();
        android.view.View stop = screen.requireView().findViewById(R.id.stop_navigation_btn);
        assertTrue(stop.isShown() && stop.getGlobalVisibleRect(new android.graphics.Rect())); // not slid out of sight once shown
        AppDriver.fingerTap(stop); // the button stops navigation: the screen goes
        assertTrue(!screen.isAdded());
    }

    /** The screen's Stop navigation closes it, and the closed screen is let go: its layout listener leaves the window with it. */
    @Test
    public void closedScreenIsLetGo() {
        AppDriver app = new AppDriver();
        java.lang.ref.WeakReference<NavigationFragment> closed = new java.lang.ref.WeakReference<>(navigationScreen(app));
        closed.get().onStopClicked();
        AppDriver.settle();
        assertTrue(!closed.get().isAdded());
        for (int i = 0; i < 5 && closed.get() != null; i++) {
            AppDriver.settle();
            System.gc();
        }
        assertTrue(closed.get() == null);
    }

    @Test
    @Config(qualifiers = "sw600dp-w960dp-h600dp-land")
    public void barAndSoundStateShowOnALandscapeTablet() {
        NavigationFragment screen = navigationScreen(new AppDriver());
        NavigationBarFragment bar = (NavigationBarFragment) screen.getChildFragmentManager().findFragmentById(R.id.bottom_bar_container);
        assertTrue(bar.currentEta.getHeight() > 0 && bar.distanceToDestination.getHeight() > 0); // not pushed off by the second maneuver panel
        assertTrue(screen.requireView().findViewById(R.id.sound_state_text).getHeight() > 0);
    }

    @Test
    @Config(qualifiers = "w640dp-h360dp-land")
    public void barShowsOnALandscapePhone() {
        AppDriver app = new AppDriver();
        NavigationFragment screen = navigationScreen(app, AppDriver.place("Rossio", -9.1393, 38.7223), AppDriver.place("Almirante Reis", -9.1348, 38.7292), AppDriver.place("Saldanha", -9.1427, 38.7369));
        RxConverters.completableOf(app.route.startNavigation()).blockingAwait();
        fix(38.7223, -9.1393, 38.7292, -9.1348, 0.25);
        assertEquals("Avenida Almirante Reis", maneuver(screen).signpostTextWithSpaces.getText().toString()); // the card, laid out before the first fix, names the street ahead
        NavigationBarFragment bar = (NavigationBarFragment) screen.getChildFragmentManager().findFragmentById(R.id.bottom_bar_container);
        assertTrue(bar.currentEta.getHeight() > 0 && bar.distanceToDestination.getHeight() > 0); // not pushed off by the maneuver panels and the empty radar panel
    }

    /** On the phone's small screen a wrong-way driver's button, shown while navigating, lies within a finger's reach. */
    @Test
    public void wrongWayButtonIsWithinReachOnASmallPhone() {
        AppDriver app = new AppDriver();
        NavigationFragment screen = navigationScreen(app);
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION); // GPS usable: no location-services screen
        RxConverters.completableOf(app.route.startNavigation()).blockingAwait();
        fix(38.72, -9.14, 40.21, -8.43, 0.25);
        ((ndrive.WdwWarningPresenter) app.component.wdwServiceProvider.get()).stateSubject.onNext(new kotlin.Pair<>(ndrive.WdwEventType.NEARBY_SPEEDING, "w2"));
        for (int i = 0; i < 5; i++) AppDriver.settle();
        AppDriver.fingerTap(screen.requireView().findViewById(R.id.wdw_button));
        assertTrue(com.sysator.ui.main.MapViewerTest.find(screen.getParentFragmentManager(), com.sysator.ui.wdw.WdwDialogFragment.class) != null);
    }

    /** A device fix this share of the way from one point to the next (latitude, longitude). */
    private static void fix(double lat1, double lng1, double lat2, double lng2, double share) {
        AppDriver.deviceFix(lat1 + share * (lat2 - lat1), lng1 + share * (lng2 - lng1));
        for (int i = 0; i < 3; i++) AppDriver.settle();
    }

    /** Plans Lisboa - Coimbra (a stop) - Porto and opens the navigation screen on it. */
    private static NavigationFragment navigationScreen(AppDriver app) {
        return navigationScreen(app, AppDriver.place("Lisboa", -9.14, 38.72), AppDriver.place("Coimbra", -8.43, 40.21), AppDriver.place("Porto", -8.61, 41.15));
    }

    /** Plans from origin over the stop (null: none) to destination and opens the navigation screen on it. */
    private static NavigationFragment navigationScreen(AppDriver app, GeoPoint2 origin, GeoPoint2 stop, GeoPoint2 destination) {
        app.route.setOriginPlace(origin);
        if (stop != null) app.route.showPlace(stop);
        app.route.setDestinationPlace(destination);
        Observable2.toRx(app.route.observeRoutes(false)).blockingFirst(); // the route planner's calculation
        app.component.navigationServiceProvider.get().setSort(app.component.routeSummaryFormatterProvider.get()); // the boot's voice hand-over, past the base-map check
        // The phone app's showNavigation does nothing: a chosen route is previewed and driven in the navigation screen.
        Object screen = app.show(app.component.intentHandlerProvider.get().getRoutePreviewClass(), null);
        assertTrue(String.valueOf(screen), screen instanceof NavigationFragment);
        return (NavigationFragment) screen;
    }

    /** A distance as the navigation screen writes it (the app's formatter: number and unit). */
    private static String distance(AppDriver app, float metres) {
        return app.component.instructionsFormatterProvider.get().format(metres);
    }

    /** The resource of the maneuver icon shown (0: none). */
    private static int icon(ManeuverFragment maneuver) {
        return maneuver.maneuverIcon.getDrawable() == null ? 0 : shadowOf(maneuver.maneuverIcon.getDrawable()).getCreatedFromResId();
    }

    private static ManeuverFragment maneuver(NavigationFragment screen) {
        return (ManeuverFragment) screen.getChildFragmentManager().findFragmentById(R.id.maneuvers_place_holder);
    }
}
