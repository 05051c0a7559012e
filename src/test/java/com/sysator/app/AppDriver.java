package com.sysator.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;

import com.sysator.common.services.extension_files.ExtensionFilesDownloaderService;
import com.sysator.ui.common.fragments.BaseFragment;
import com.sysator.ui.common.fragments.FragmentNavigator;
import com.sysator.ui.main_activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import ndrive.CoordinateSearchResult;
import ndrive.DaggerAppComponent;
import ndrive.GeoPoint3;
import ndrive.LocationUpdater;
import ndrive.MapViewController;

/** Starts the app as StartTest does and waits until its (unlicensed) start-up flow has placed its screen. */
public final class AppDriver {
    public final DaggerAppComponent component;
    public final FragmentNavigator navigator;
    public final MapViewController route;

    public AppDriver() {
        startMainActivity();
        component = (DaggerAppComponent) Application.component;
        navigator = component.fragmentNavigatorProvider.get();
        route = component.routeCalculationServiceProvider.get();
        for (int i = 0; i < 100 && !(navigator.getTopFragment() instanceof com.sysator.ui.startup.StartupErrorFragment); i++) settle();
    }

    /** Hands MainActivity the expansion downloader's binder, as the system would (Robolectric starts no bound service). */
    public static void bindDownloader() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ExtensionFilesDownloaderService.class),
                Robolectric.setupService(ExtensionFilesDownloaderService.class).onBind(null));
    }

    /** The last MainActivity started, as the device drives it (rotation, background). */
    public static org.robolectric.android.controller.ActivityController<MainActivity> device;

    /** Starts MainActivity as a device does, its downloader bound. */
    public static MainActivity startMainActivity() {
        bindDownloader();
        device = Robolectric.buildActivity(MainActivity.class).setup();
        return device.get();
    }

    /**
     * Begins behind the licence check as the job tests do: the boot's own steps that follow the base maps (the refused
     * licence stops the boot before them), then the start-up flow's map screen.
     */
    public static void behindBaseMaps(MainActivity activity) {
        bootSteps();
        activity.startupFlow.showMapViewer();
        settle();
    }

    /**
     * What RETRY's start-up checks wait for, behind the check: the licence step (refused), the boot's own steps and its
     * wrong-way session's start, the device online. Gives back the products path.
     */
    public static String behindStartUpChecks() {
        String products = licenceStep();
        bootSteps();
        ((DaggerAppComponent) Application.component).wdwSessionProvider.get().init();
        online();
        return products;
    }

    /** The boot's own steps that follow the base maps. */
    public static void bootSteps() {
        DaggerAppComponent component = (DaggerAppComponent) Application.component;
        // The boot starts the engine's transport on an io thread; a request sent before then is dropped, never answered.
        ndrive.Cor3MuxWriter mux = (ndrive.Cor3MuxWriter) component.cor3MuxProvider.get();
        for (int i = 0; i < 500 && !mux.getStarted(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        component.routeCalculationServiceProvider.get().init();
        component.cor3SearchServiceProvider.get().start();
        component.favoritesServiceProvider.get().init();
        component.recentsServiceProvider.get().init(); // the recents store (the boot's signposts.init)
        component.locatorServiceProvider.get().start();
        component.navigationServiceProvider.get().setSort(component.routeSummaryFormatterProvider.get());
        component.helpCenterServiceProvider.get().start();
        component.notificationChannelsProvider.get().initialize();
        component.locationServiceProvider.get().start();
        component.safetyAlertsServiceProvider.get().init();
    }

    /**
     * Starts location tracking as the boot does once the base maps have loaded (the refused licence stops it
     * before), then hands the app a device fix as the fused location provider would (no Play services here).
     */
    public static void deviceFix(double latitude, double longitude) {
        deviceFix(latitude, longitude, -1, -1);
    }

    /** A device fix with the speed over ground (metres per second) and the heading (degrees) the device measured (negative: none). */
    public static void deviceFix(double latitude, double longitude, float speed, float bearing) {
        DaggerAppComponent component = (DaggerAppComponent) Application.component;
        component.locationServiceProvider.get().start();
        Location fix = new Location("fused");
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        if (speed >= 0) fix.setSpeed(speed);
        if (bearing >= 0) fix.setBearing(bearing);
        ((LocationUpdater) component.gpsLocationSourceProvider.get()).listenerAdapter.onLocationChanged(fix);
    }

    /** The boot's licence step (its licensing library refuses; this starts the library), on the products path, which it gives back. */
    public static String licenceStep() {
        DaggerAppComponent component = (DaggerAppComponent) Application.component;
        String products = component.storageServiceProvider.get().getProductsPath();
        component.licenseServiceProvider.get().verify(products);
        return products;
    }

    /** The device comes online (Robolectric reports no network to the app's connectivity callbacks by itself). */
    public static void online() {
        for (android.net.ConnectivityManager.NetworkCallback callback : shadowOf((android.net.ConnectivityManager) Application.instance
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).getNetworkCallbacks()) {
            callback.onAvailable(org.robolectric.shadows.ShadowNetwork.newInstance(1));
        }
    }

    public static CoordinateSearchResult place(String name, double lon, double lat) {
        return new CoordinateSearchResult(name, name, name, null, new GeoPoint3(lon, lat), null, null, null, "Rua " + name, null);
    }

    /** The errors the steps leave to the main thread's uncaught handler (on a device, each one ends the app). */
    public static java.util.List<Throwable> uncaughtErrors(Runnable steps) {
        java.util.List<Throwable> errors = new java.util.ArrayList<>();
        Thread.UncaughtExceptionHandler device = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, error) -> errors.add(error));
        try {
            steps.run();
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(device);
        }
        return errors;
    }

    /** The errors the steps leave to RxJava's error handler, from any thread (undeliverable: on a device, each one ends the app). */
    public static java.util.List<Throwable> undeliverableErrors(Runnable steps) {
        java.util.List<Throwable> errors = new java.util.concurrent.CopyOnWriteArrayList<>();
        io.reactivex.rxjava3.plugins.RxJavaPlugins.setErrorHandler(errors::add);
        try {
            steps.run();
        } finally {
            io.reactivex.rxjava3.plugins.RxJavaPlugins.setErrorHandler(null);
        }
        return errors;
    }

    /** A finger's tap at the centre of the view, through its window: a screen laid over the view takes it first (the driver's tap would reach the view). */
    public static void fingerTap(android.view.View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    /** A finger put on the view's centre and moved by (dx, dy) in ten steps over 300 ms, then lifted. */
    public static void fingerDrag(android.view.View view, float dx, float dy) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 30, android.view.MotionEvent.ACTION_MOVE, x + dx * i / 10, y + dy * i / 10, 0));
        view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 330, android.view.MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        settle();
    }

    /** A toolbar item's icon as drawn (its view's first compound drawable), to tell its looks in two states apart. */
    public static android.graphics.Bitmap drawnIcon(android.view.View item) {
        android.graphics.drawable.Drawable icon = ((android.widget.TextView) item).getCompoundDrawables()[0];
        android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(icon.getBounds().right, icon.getBounds().bottom, android.graphics.Bitmap.Config.ARGB_8888);
        icon.draw(new android.graphics.Canvas(drawn));
        return drawn;
    }

    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        try { Thread.sleep(30); } catch (InterruptedException e) { throw new RuntimeException(e); }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public BaseFragment show(Class<? extends BaseFragment> screen, Bundle args) {
        navigator.navigateTo(screen, args, FragmentNavigator.TransitionMode.ON_TOP);
        return await(screen);
    }

    /** The screen on top once the navigator has placed one of this type there (or whatever is on top after ~6 s). */
    public BaseFragment await(Class<? extends BaseFragment> screen) {
        for (int i = 0; i < 20 && !screen.isInstance(navigator.getTopFragment()); i++) settle();
        return navigator.getTopFragment();
    }
}
