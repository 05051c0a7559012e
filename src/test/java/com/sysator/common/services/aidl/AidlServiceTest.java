package com.sysator.common.services.aidl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import com.sysator.app.AppDriver;

import java.util.List;

import io.reactivex.rxjava3.observers.TestObserver;
import ndrive.DaggerAppComponent;
import ndrive.Observable2;
import ndrive.RemoteListener;
import ndrive.ResourceProvider;
import ndrive.RxConverters;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The service other apps bind. What it answers: the package installer's result (the confirmation screen it
 * asks for is started) and its binder's calls (IAidlService), answered to the caller's RemoteListener.
 */
@RunWith(RobolectricTestRunner.class)
public class AidlServiceTest {

    @Test
    public void installResultStartsTheConfirmation() {
        AidlService service = Robolectric.buildService(AidlService.class).create().get();
        Intent confirm = new Intent(Intent.ACTION_VIEW, Uri.parse("package:com.example.app"));
        service.onStartCommand(new Intent(AidlService.INSTALL_PACKAGE_ACTION)
                .putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_PENDING_USER_ACTION)
                .putExtra(Intent.EXTRA_INTENT, confirm), 0, 1);
        assertEquals(Uri.parse("package:com.example.app"), shadowOf(service).getNextStartedActivity().getData());
    }

    /** A client in another app: calls go through the generated-form Proxy over the binder (transact), answers come back to its listener. */
    @Test
    public void otherAppSetsNightModeAndReadsHomeThroughTheBinder() throws Exception {
        DaggerAppComponent component = new AppDriver().component; // the app is running (its engine up) when a client binds
        AidlService service = Robolectric.buildService(AidlService.class).create().get();
        IBinder bound = service.onBind(new Intent("bind"));
        IBinder remote = new Binder() { // no local interface: asInterface hands out the Proxy, as across processes
            @Override protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException {
                return bound.transact(code, data, reply, flags);
            }
        };
        IAidlService client = IAidlService.Stub.asInterface(remote);
        List<String> answers = new java.util.concurrent.CopyOnWriteArrayList<>();
        RemoteListener local = new RemoteListener.Stub() {
            @Override public void onValue(String value) { answers.add(value); }
            @Override public void deliver(String name) { answers.add("deliver " + name); }
            @Override public void onResult(boolean result) { answers.add("result " + result); }
            @Override public void onResult(String result) { answers.add("result " + result); }
            @Override public void notifyRemote() { answers.add("notify"); }
            @Override public void onUpdate() { answers.add("update"); }
        };
        RemoteListener listener = RemoteListener.Stub.asInterface(new Binder() { // the client's listener, as the service gets it: a new Proxy per call
            @Override protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException {
                return local.asBinder().transact(code, data, reply, flags);
            }
        });

        client.registerListener(listener);
        client.setNightMode(true);
        assertEquals(ResourceProvider.ThemeSettings.ThemeMode.NIGHT, service.vehicleBridge().getTheme().getModeSelector().read());

        component.favoritesServiceProvider.get().init();
        TestObserver<?> saved = component.favoritesServiceProvider.get().saveAsHome(AppDriver.place("Rossio", -9.14, 38.71)).test();
        for (int i = 0; i < 30 && saved.values().isEmpty(); i++) AppDriver.settle(); // the engine answers on the main looper
        client.getHome(listener);
        for (int i = 0; i < 30 && answers.size() < 2; i++) AppDriver.settle(); // the favourites answer from the database's thread
        assertEquals("update", answers.get(0));
        assertTrue(answers.get(1), answers.get(1).contains("\"address\":\"Rua Rossio\"") && answers.get(1).contains("\"longitude\":-9.14"));
        assertEquals(1, service.callbacks.size());
        client.unregisterListener(listener);
        assertEquals(0, service.callbacks.size());
    }

    /** Another app asks for the speed limit while the app navigates (the navigation screen follows the route states). */
    @Test
    public void speedLimitIsInKilometresPerHour() throws Exception {
        AppDriver app = navigatingToPorto();
        Observable2.toRx(app.component.navigationServiceProvider.get().getItems()).subscribe();
        AppDriver.deviceFix(39.5, -8.9); // on the way to Porto, where the stand-in's road limit is 50 km/h
        for (int i = 0; i < 10; i++) AppDriver.settle();
        List<String> answers = new java.util.ArrayList<>();
        IAidlService.Stub.asInterface(Robolectric.buildService(AidlService.class).create().get().onBind(new Intent("bind")))
                .getSpeedLimit(new RemoteListener.Stub() {
                    @Override public void onValue(String value) { answers.add(value); }
                    @Override public void deliver(String name) {} @Override public void onResult(boolean result) {}
                    @Override public void onResult(String result) {} @Override public void notifyRemote() {} @Override public void onUpdate() {}
                });
        assertEquals(List.of("50"), answers);
    }

    /** Another app cancels the route while the app navigates: navigation ends, as the notice's stop button ends it, and its screen closes. */
    @Test
    public void cancelRouteEndsTheNavigationAndClosesItsScreen() throws Exception {
        AppDriver app = navigatingToPorto();
        androidx.fragment.app.Fragment screen = app.show(app.component.intentHandlerProvider.get().getRoutePreviewClass(), null);
        IAidlService.Stub.asInterface(Robolectric.buildService(AidlService.class).create().get().onBind(new Intent("bind"))).cancelRoute();
        AppDriver.settle();
        assertFalse(app.route.isNavigating());
        assertFalse(screen.isAdded()); // not left on top, its figures frozen
    }

    /** The same cancel while a place's details cover the navigation screen: no navigation screen is brought anew on top. */
    @Test
    public void cancelRouteUnderAPlacesDetailsBringsNoNavigationScreenBack() throws Exception {
        AppDriver app = navigatingToPorto();
        Class<? extends com.sysator.ui.common.fragments.BaseFragment> screen = app.component.intentHandlerProvider.get().getRoutePreviewClass();
        app.show(screen, null);
        app.show(com.sysator.ui.details.DetailsFragment.class, com.sysator.ui.details.DetailsFragment.newArguments(AppDriver.place("Coimbra", -8.42, 40.2), false, false));
        IAidlService.Stub.asInterface(Robolectric.buildService(AidlService.class).create().get().onBind(new Intent("bind"))).cancelRoute();
        for (int i = 0; i < 5; i++) AppDriver.settle();
        assertNull(app.navigator.findFragmentOfType(screen));
    }

    private static AppDriver navigatingToPorto() {
        AppDriver app = new AppDriver();
        AppDriver.bootSteps();
        app.route.setOriginPlace(AppDriver.place("Lisboa", -9.14, 38.72));
        app.route.setDestinationPlace(AppDriver.place("Porto", -8.61, 41.15));
        Observable2.toRx(app.route.observeRoutes(false)).blockingFirst();
        RxConverters.completableOf(app.route.startNavigation()).blockingAwait();
        assertTrue(app.route.isNavigating());
        return app;
    }
}
