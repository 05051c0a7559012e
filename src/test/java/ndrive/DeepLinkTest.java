package ndrive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.sysator.app.AppDriver;
import com.sysator.app.Application;
import com.sysator.ui.common.fragments.FragmentNavigator;
import com.sysator.ui.common.fragments.NDialogMessage;
import com.sysator.ui.details.DetailsFragment;
import com.sysator.ui.main.MapViewerFragment;
import com.sysator.ui.navigation.NavigationFragment;
import com.sysator.ui.navigation.NearbyParkingFragment;
import com.sysator.ui.quick_search.QuickSearchFragment;
import com.sysator.ui.route_planner.RoutePlannerFragment;
import com.sysator.ui.main_activity.MainActivity;
import com.sysator.ui.settings.VoiceSettingsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Another app opens the app with a VIEW link; the link's screen is shown. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    @Test
    public void voiceSettingsLinkOpensTheVoiceSettings() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        AppDriver.bindDownloader();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("mi9://settings/voice"));
        assertEquals(MainActivity.class.getName(), app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        Robolectric.buildActivity(MainActivity.class, link).setup();
        DaggerAppComponent c = (DaggerAppComponent) Application.component;
        NavAction launchAction = c.launchActionHandlerProvider.get();
        FragmentNavigator navigator = c.fragmentNavigatorProvider.get();
        assertEquals(link.getData(), launchAction.pendingIntent.getData());

        // Unlicensed and without maps the startup stops at its error screen; run its launch-action step past that check.
        launchAction.execute(navigator).subscribe();
        for (int i = 0; i < 100 && launchAction.lastResult == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(NavAction.Kind.OPEN_SETTINGS_VOICE, launchAction.lastResult.kind);
        assertEquals(VoiceSettingsFragment.class, navigator.getTopFragment().getClass());
    }

    @Test
    public void legacyAndIncompleteLinksResolveByTheirRules() {
        NavAction launchAction = ((DaggerAppComponent) Application.component).launchActionHandlerProvider.get();
        assertEquals(NavAction.Kind.OPEN_DOWNLOADS, resolve(launchAction, "mi9://menu/downloads").kind);
        assertEquals("o42", resolve(launchAction, "mi9://storeOffer?id=o42").offerId);
        assertNull(resolve(launchAction, "mi9://storeOffer"));
        assertEquals(NavAction.Kind.CANT_FIND_LOCATION, resolve(launchAction, "google.navigation:q=Lisboa").kind);
        assertEquals(NavAction.Kind.CANT_FIND_LOCATION, resolve(launchAction, "geo:38.71,-9.14;u=35").kind);
        assertEquals(NavAction.Kind.QUICK_SEARCH_FAVOURITES, resolve(launchAction, "mi9://quickSearch/favourites").kind);
        assertNull(resolve(launchAction, "content://no.such.provider/1"));
    }

    /** A point link whose numbers don't read (geo:a,b is not found, a Start point with no comma does nothing): no error reaches the app's thread (a device would stop the app). */
    @Test
    public void malformedPointLinksDoNothing() {
        java.util.List<Throwable> errors = AppDriver.undeliverableErrors(() -> {
            NavAction launchAction = ((DaggerAppComponent) Application.component).launchActionHandlerProvider.get();
            launchAction.handleIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:abc,def")), true);
            launchAction.handleIntent(new Intent("com.sysator.mi9.action.Start", Uri.parse("mi9:-9.1427")), true);
            for (int i = 0; i < 10; i++) AppDriver.settle();
        });
        assertTrue(errors.toString(), errors.isEmpty());
    }

    /** A link to a point shows the street there (the engine's reverse look-up) in its details screen; a point with no address is not found. */
    @Test
    public void pointLinkShowsTheStreetThereAndAPointWithoutAddressIsNotFound() {
        AppDriver app = new AppDriver();
        NavAction launchAction = pointLink(app, "lat=38.7369&lon=-9.1427");
        AbstractAddressResult street = (AbstractAddressResult) launchAction.lastResult.payload;
        assertEquals(AbstractAddressResult.AddressType.ROAD, street.type);
        assertEquals("Avenida da Republica", street.getName());
        assertEquals(38.7369f, street.location.latitude, 1e-4f); // the link's point, not the street's

        launchAction.handleIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:41.15,-8.61")), true); // Porto: the engine holds no address there
        assertTrue(app.await(NDialogMessage.class) instanceof NDialogMessage);
        assertEquals(NavAction.Kind.CANT_FIND_LOCATION, launchAction.lastResult.kind);
    }

    /** A link to a point where the engine knows only the city shows the city's details; the city has no original id, so no favourite, and no error reaches the app's thread (a device would stop the app). */
    @Test
    public void pointLinkToACityShowsItWithoutAnError() {
        java.util.List<Throwable> errors = AppDriver.undeliverableErrors(() -> {
            NavAction launchAction = pointLink(new AppDriver(), "lat=38.80&lon=-9.14");
            AppDriver.settle();
            assertEquals("Lisboa", ((GeoPoint2) launchAction.lastResult.payload).getName());
        });
        assertTrue(errors.toString(), errors.isEmpty());
    }

    /** A shared place's details link shows the place under its name; its favourite is looked up by the link's id. */
    @Test
    public void detailsLinkShowsTheLinkedPlace() {
        java.util.List<Throwable> errors = AppDriver.undeliverableErrors(() -> { // the lookup's error has no subscriber to reach
            AppDriver app = new AppDriver();
            app.component.launchActionHandlerProvider.get().handleIntent(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("mi9://map/details?lat=38.7138&lon=-9.1394&name=Cafe%20Nicola&provider=yelp&id=cafe-nicola&formatted_address=Praca%20Dom%20Pedro%20IV%2024")), true);
            DetailsFragment details = (DetailsFragment) app.await(DetailsFragment.class);
            AppDriver.settle();
            assertEquals("Cafe Nicola", details.miniHeaderTitle.getText().toString());
        });
        assertTrue(errors.toString(), errors.isEmpty());
    }

    /** A startNavigation link plans a route to its point, a home link with no home saved asks for one, a parking link with no route looks around the device, and the map link goes back to the map. */
    @Test
    public void startNavigationHomeAndMapLinksOpenTheirScreens() {
        AppDriver app = new AppDriver();
        NearbyParkingFragment parking = parkingLinkAtRossio(app); // no route: around the device
        assertTrue(parking.recyclerView.getAdapter().getItemCount() > 0); // the parking place in Lisbon
        NavAction launchAction = app.component.launchActionHandlerProvider.get();
        launchAction.handleIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("mi9://map/startNavigation?lat=38.7369&lon=-9.1427")), true);
        assertTrue(app.await(RoutePlannerFragment.class) instanceof RoutePlannerFragment);
        launchAction.handleIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("mi9://map/home")), true);
        assertTrue(app.await(QuickSearchFragment.class) instanceof QuickSearchFragment);
        launchAction.handleIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("mi9://map/map")), true);
        assertTrue(app.await(MapViewerFragment.class) instanceof MapViewerFragment);
    }

    /** A parking link after a route to Porto was stopped looks around the device again, not around Porto. */
    @Test
    public void aParkingLinkAfterAStoppedRouteLooksAroundTheDevice() {
        AppDriver app = new AppDriver();
        ((com.sysator.ui.navigation.NavigationFragment) navigateLisboaPorto(app)).onStopClicked(); // the screen's Stop navigation
        for (int i = 0; i < 5; i++) AppDriver.settle();
        NearbyParkingFragment parking = parkingLinkAtRossio(app);
        GeoPoint2 nearest = parking.adapter.getItem(0);
        assertTrue(nearest.name + " at " + nearest.distance + " m", nearest.distance < 5_000f); // the parking place in Lisbon, from the device
    }

    /** A parking link after the route planner (to Lisboa, 9 km north of the device) was left with Back looks around the device, not around that destination. */
    @Test
    public void aParkingLinkAfterTheRoutePlannerIsLeftLooksAroundTheDevice() {
        AppDriver app = new AppDriver();
        AppDriver.behindBaseMaps((MainActivity) app.navigator.getTopFragment().requireActivity());
        AppDriver.deviceFix(38.7223, -9.1393);
        NavAction launchAction = app.component.launchActionHandlerProvider.get();
        launchAction.handleIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("mi9://map/startNavigation?lat=38.80&lon=-9.14")), true);
        app.await(RoutePlannerFragment.class).requireActivity().onBackPressed(); // the device's Back
        app.await(MapViewerFragment.class); // the map, no route
        launchAction.handleIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("mi9://map/nearbyParking")), true);
        NearbyParkingFragment parking = (NearbyParkingFragment) app.await(NearbyParkingFragment.class);
        for (int i = 0; i < 10 && parking.recyclerView.getAdapter().getItemCount() == 0; i++) AppDriver.settle();
        GeoPoint2 nearest = parking.adapter.getItem(0);
        assertTrue(nearest.name + " at " + nearest.distance + " m", nearest.distance < 5_000f); // the parking place in Lisbon, from the device
    }

    /** A car park from a parking link with no route, its navigate button: the route to it is navigated, where the navigation screen opened with none. */
    @Test
    public void aCarParkFromAParkingLinkWithNoRouteIsNavigatedTo() {
        AppDriver app = new AppDriver();
        NearbyParkingFragment parking = parkingLinkAtRossio(app);
        parking.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick(); // Parque Marques de Pombal
        ((DetailsFragment) app.await(DetailsFragment.class)).fab.performClick();
        AppDriver.deviceFix(38.7223, -9.1393);
        for (int i = 0; i < 3; i++) AppDriver.settle();
        assertTrue(app.navigator.findFragmentOfType(NavigationFragment.class) != null);
        assertEquals(987, app.component.navigationServiceProvider.get().getCurrent().distanceToDestination, 200); // from the device to the car park
    }

    /** A parking link with no route before the device's first fix ends its search with none, where the app crashed, and says so. */
    @Test
    public void aParkingLinkBeforeAnyFixFindsNone() {
        AppDriver app = new AppDriver();
        AppDriver.behindBaseMaps((MainActivity) app.navigator.getTopFragment().requireActivity());
        app.component.launchActionHandlerProvider.get().handleIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("mi9://map/nearbyParking")), true);
        NearbyParkingFragment parking = (NearbyParkingFragment) app.await(NearbyParkingFragment.class);
        AppDriver.settle();
        assertTrue(parking.parkingLotsEmptyView.isShown());
        assertEquals("No places found", ((android.widget.TextView) parking.parkingLotsEmptyView).getText().toString()); // its words, where the list stayed blank
    }

    /** A startNavigation link during navigation asks "Stop navigation?"; OK plans the route to the link's point. */
    @Test
    public void aStartNavigationLinkDuringNavigationPlansTheLinksPointOnceStopped() {
        AppDriver app = new AppDriver();
        AppDriver.behindBaseMaps((MainActivity) app.navigator.getTopFragment().requireActivity());
        AppDriver.deviceFix(38.7223, -9.1393);
        navigateLisboaPorto(app);
        app.component.launchActionHandlerProvider.get().handleIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("mi9://map/startNavigation?lat=38.7138&lon=-9.1394")), true);
        ((StopNavigationDialog) app.await(StopNavigationDialog.class)).onConfirm();
        assertTrue(app.await(RoutePlannerFragment.class) instanceof RoutePlannerFragment);
        assertEquals(38.7138f, app.route.getDestinationPlace().location.latitude, 1e-4f);
    }

    /** Other apps' links and actions reach the app (the app's scheme, geo:, google.navigation:, a web map link, the Start action, the assistant's search); the search opens the quick search with its text. */
    @Test
    public void otherAppsLinksAndActionsReachTheAppAndTheAssistantsSearchShowsItsText() {
        AppDriver app = new AppDriver();
        Intent search = new Intent("com.google.android.gms.actions.SEARCH_ACTION").putExtra("query", "presuntos");
        for (Intent taken : new Intent[] {search, new Intent("com.sysator.mi9.action.Start", Uri.parse("mi9:-9.1427,38.7369")),
                new Intent(Intent.ACTION_VIEW, Uri.parse("com.sysator.oimapas://map/map")), new Intent(Intent.ACTION_VIEW, Uri.parse("geo:38.7369,-9.1427")),
                new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:ll=38.7369,-9.1427")), new Intent(Intent.ACTION_VIEW, Uri.parse("https://maps.google.com/maps?daddr=38.7369,-9.1427"))})
            assertEquals(taken.toString(), MainActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(taken, 0).activityInfo.name);
        MainActivity activity = (MainActivity) app.navigator.getTopFragment().requireActivity();
        AppDriver.behindBaseMaps(activity);
        activity.startupFlow.flowStarted = true; // as it is with the map shown: links are handled at once
        AppDriver.device.newIntent(search); // as the running app gets it
        assertEquals("presuntos", ((QuickSearchFragment) app.await(QuickSearchFragment.class)).searchBox.getText().toString());
    }

    /** Plans Lisboa - Porto, opens the navigation screen on it and starts navigation; gives the screen then on top. */
    private static com.sysator.ui.common.fragments.BaseFragment navigateLisboaPorto(AppDriver app) {
        app.route.setOriginPlace(AppDriver.place("Lisboa", -9.14, 38.72));
        app.route.setDestinationPlace(AppDriver.place("Porto", -8.61, 41.15));
        Observable2.toRx(app.route.observeRoutes(false)).blockingFirst();
        app.component.navigationServiceProvider.get().setSort(app.component.routeSummaryFormatterProvider.get());
        com.sysator.ui.common.fragments.BaseFragment screen = app.show(app.component.intentHandlerProvider.get().getRoutePreviewClass(), null);
        RxConverters.completableOf(app.route.startNavigation()).blockingAwait();
        return screen;
    }

    /** A link to the point (its query), the engine's search started as the boot starts it once the base maps are loaded; the handler, once the details show. */
    private static NavAction pointLink(AppDriver app, String point) {
        app.component.cor3SearchServiceProvider.get().start();
        NavAction launchAction = app.component.launchActionHandlerProvider.get();
        launchAction.handleIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("mi9://map/navigateTo?" + point)), true);
        assertTrue(app.await(DetailsFragment.class) instanceof DetailsFragment);
        return launchAction;
    }

    /** Behind the base maps, a device fix at Rossio and a parking link: its list, once it lists a place. */
    private static NearbyParkingFragment parkingLinkAtRossio(AppDriver app) {
        AppDriver.behindBaseMaps((MainActivity) app.navigator.getTopFragment().requireActivity());
        NavAction launchAction = app.component.launchActionHandlerProvider.get();
        AppDriver.deviceFix(38.7223, -9.1393);
        launchAction.handleIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("mi9://map/nearbyParking")), true);
        NearbyParkingFragment parking = (NearbyParkingFragment) app.await(NearbyParkingFragment.class);
        for (int i = 0; i < 10 && parking.recyclerView.getAdapter().getItemCount() == 0; i++) AppDriver.settle();
        return parking;
    }

    private static ParsedResult resolve(NavAction launchAction, String uri) {
        return (ParsedResult) new DeepLinkResolver(launchAction, new Intent(Intent.ACTION_VIEW, Uri.parse(uri))).call();
    }
}
