package com.sysator.ui.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.sysator.app.AppDriver;
import com.sysator.oimapas.R;
import com.sysator.ui.common.lists.adapter_delegate.NavigationOptionsAdapterDelegate.OptionRow;
import com.sysator.ui.main_activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ndrive.AddStopErrorDialog;
import ndrive.ManeuverType;
import ndrive.Observable2;
import ndrive.ObservableListAdapter;
import ndrive.RemoveStopDialog;
import ndrive.RouteOptions2;
import ndrive.RxConverters;
import ndrive.StopNavigationDialog;

/**
 * In-navigation options: "add a stop" while none is set, "remove stop" once one is; "stop navigation" last.
 * While navigating: removing the stop recalculates the route without it and navigation goes on along it, sharing sends the arrival
 * time at the destination as text, stop navigation leaves the navigation screen. The route overview shows the route. A car park
 * chosen through the parking button becomes the navigated destination.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreOptionsTest {
    static int row(MoreOptionsFragment options, int index) {
        ObservableListAdapter<?, ?> adapter = (ObservableListAdapter<?, ?>) ((RecyclerView) options.getView().findViewById(R.id.recycler_view)).getAdapter();
        return ((OptionRow) adapter.getItem(index < 0 ? adapter.getItemCount() + index : index)).textRes;
    }

    static void click(MoreOptionsFragment options, int textRes) {
        ObservableListAdapter<?, ?> adapter = (ObservableListAdapter<?, ?>) ((RecyclerView) options.getView().findViewById(R.id.recycler_view)).getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            OptionRow row = (OptionRow) adapter.getItem(i);
            if (row.textRes == textRes) row.listener.onClick(options.getView());
        }
        AppDriver.settle();
    }

    /** Navigating from Lisboa to Porto (via the stop, if one is given) with the device at the fix: the navigation screen. */
    static Object navigate(AppDriver app, ndrive.GeoPoint2 stop, double latitude, double longitude) {
        app.route.setOriginPlace(AppDriver.place("Lisboa", -9.14, 38.72));
        app.route.setDestinationPlace(AppDriver.place("Porto", -8.61, 41.15));
        if (stop != null) app.route.showPlace(stop);
        Observable2.toRx(app.route.observeRoutes(false)).blockingFirst();
        app.component.navigationServiceProvider.get().setSort(app.component.routeSummaryFormatterProvider.get()); // the boot's voice hand-over, past the base-map check
        Object screen = app.show(app.component.intentHandlerProvider.get().getRoutePreviewClass(), null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION); // GPS usable: no location-services screen
        RxConverters.completableOf(app.route.startNavigation()).blockingAwait();
        AppDriver.deviceFix(latitude, longitude);
        AppDriver.settle();
        return screen;
    }

    @Test
    public void removeStopShareArrivalAndStopWhileNavigating() {
        AppDriver app = new AppDriver();
        Object screen = navigate(app, AppDriver.place("Coimbra", -8.42, 40.2), 38.72, -9.14); // at Lisboa
        RouteOptions2 viaStop = Observable2.toRx(app.route.observeRoutes(false)).blockingFirst().get(0);

        MoreOptionsFragment options = (MoreOptionsFragment) app.show(MoreOptionsFragment.class, null);
        click(options, R.string.navigation_options_remove_stop);
        ((RemoveStopDialog) app.await(RemoveStopDialog.class)).onConfirm();
        for (int i = 0; i < 5; i++) AppDriver.settle();
        assertTrue(app.navigator.getTopFragment() instanceof NavigationFragment); // guidance goes on without the stop
        AppDriver.deviceFix(38.73, -9.14);
        for (int i = 0; i < 3; i++) AppDriver.settle();
        assertEquals(ManeuverType.DESTINATION, app.component.navigationServiceProvider.get().getCurrent().getManeuver().instruction); // it follows the new route
        RouteOptions2 direct = Observable2.toRx(app.route.observeRoutes(false)).blockingFirst().get(0);
        // Lisboa - Coimbra - Porto in straight legs: about 282.6 km; without the stop about 274 km.
        assertEquals(282_600, viaStop.heightLimit, 1_000);
        assertEquals(274_000, direct.heightLimit, 1_000);

        ((NavigationFragment) screen).onMoreOptionsRequested(); // the bar's more-options button: its stop row answers the screen
        options = (MoreOptionsFragment) app.await(MoreOptionsFragment.class);
        click(options, R.string.navigation_options_share_eta);
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(String.valueOf(share.getStringExtra(Intent.EXTRA_TEXT)), share.getStringExtra(Intent.EXTRA_TEXT).contains("Porto"));

        click(options, R.string.stop_navigation_btn);
        for (int i = 0; i < 5; i++) AppDriver.settle();
        assertFalse(app.navigator.getTopFragment() instanceof NavigationFragment);
        assertTrue(screen instanceof NavigationFragment);
    }

    @Test
    public void aStopAtTheDestinationIsRefusedWithItsDialog() {
        AppDriver app = new AppDriver();
        navigate(app, null, 38.72, -9.14);
        app.route.showPlace(AppDriver.place("Porto", -8.61, 41.15)); // the engine refuses a leg of 0 m
        assertTrue(app.await(AddStopErrorDialog.class) instanceof AddStopErrorDialog); // "Stop already added"
        assertNull(app.route.getNextStop());
    }

    @Test
    public void removingTheStopAtTheDestinationKeepsNavigating() {
        AppDriver app = new AppDriver();
        navigate(app, AppDriver.place("Coimbra", -8.42, 40.2), 41.15, -8.61); // at Porto, the stop not dropped

        click((MoreOptionsFragment) app.show(MoreOptionsFragment.class, null), R.string.navigation_options_remove_stop);
        ((RemoveStopDialog) app.await(RemoveStopDialog.class)).onConfirm(); // the route from here to here is refused
        for (int i = 0; i < 5; i++) AppDriver.settle();
        assertNull(app.route.getNextStop());
        assertTrue(app.navigator.getTopFragment() instanceof NavigationFragment);
    }

    @Test
    public void aCarParkChosenAsTheNewDestinationIsNavigatedTo() {
        AppDriver app = new AppDriver();
        AppDriver.behindBaseMaps((MainActivity) app.navigator.getTopFragment().requireActivity());
        navigate(app, null, 38.7223, -9.1393); // Lisboa to Porto, no stop
        NavigationFragment screen = app.navigator.findFragmentOfType(NavigationFragment.class);
        app.component.launchActionHandlerProvider.get().handleIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("mi9://map/startNavigation?lat=38.7138&lon=-9.1394")), true);
        app.await(StopNavigationDialog.class).getView().findViewById(R.id.cancel_button).performClick(); // a link's "Stop navigation?"
        AppDriver.deviceFix(38.7223, -9.1393);
        for (int i = 0; i < 3; i++) AppDriver.settle();
        assertEquals(273_700, app.component.navigationServiceProvider.get().getCurrent().distanceToDestination, 1_000); // CANCEL: still to Porto
        screen.onParkingRequested(); // the bar's parking button, a car park's details, and OK on "Start a new route?"
        screen.navigationHelper2.select(AppDriver.place("Parque Marques de Pombal", -9.15, 38.7253));
        AppDriver.deviceFix(38.7223, -9.1393);
        for (int i = 0; i < 3; i++) AppDriver.settle();
        assertEquals(1_000, app.component.navigationServiceProvider.get().getCurrent().distanceToDestination, 200); // not the 274 km to Porto
    }

    @Test
    public void routeOverviewShowsTheRoute() {
        AppDriver app = new AppDriver();
        app.route.setOriginPlace(AppDriver.place("Lisboa", -9.14, 38.72));
        app.route.setDestinationPlace(AppDriver.place("Porto", -8.61, 41.15));
        Observable2.toRx(app.route.observeRoutes(false)).blockingFirst();
        click((MoreOptionsFragment) app.show(MoreOptionsFragment.class, null), R.string.navigation_options_route_overview);
        com.sysator.ui.route_planner.RoutePlannerFragment overview = (com.sysator.ui.route_planner.RoutePlannerFragment) app.await(com.sysator.ui.route_planner.RoutePlannerFragment.class);
        assertEquals("Porto", overview.toText.getText().toString());
        assertEquals(274_000, overview.alternativesAdapter.getItem(0).route.heightLimit, 1_000);
    }

    @Test
    public void optionsFollowTheRoutesStop() {
        AppDriver app = new AppDriver();
        Object beneath = app.navigator.getTopFragment();
        MoreOptionsFragment options = (MoreOptionsFragment) app.show(MoreOptionsFragment.class, null);
        assertEquals(R.string.navigation_options_add_stop, row(options, 0));
        assertEquals(R.string.stop_navigation_btn, row(options, -1));
        int[] at = new int[2]; // a finger above the rows closes the screen
        options.getView().getLocationOnScreen(at);
        long t = android.os.SystemClock.uptimeMillis();
        options.getView().getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, at[0] + 20, at[1] + 20, 0));
        options.getView().getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, at[0] + 20, at[1] + 20, 0));
        AppDriver.settle();
        assertSame(beneath, app.navigator.getTopFragment());

        app.route.showPlace(AppDriver.place("Coimbra", -8.42, 40.2));
        options = (MoreOptionsFragment) app.show(MoreOptionsFragment.class, null);
        assertEquals(R.string.navigation_options_remove_stop, row(options, 0));
    }
}
