package com.sysator.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.sysator.app.AppDriver;
import com.sysator.ui.main_activity.MainActivity;
import com.sysator.ui.quick_search.QuickSearchFragment;
import com.sysator.ui.warning.WarningFragment;
import com.sysator.ui.wdw.WdwButtonFragment;

import java.util.ArrayList;

import ndrive.SettingsProvider.LockSettings.LockMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The main map: the startup flow shows the map viewer with its overlays, and its compass button leaves the compass lock, its toolbar opens the search. */
@RunWith(RobolectricTestRunner.class)
public class MapViewerTest {

    /** Starts MainActivity as StartTest does and has the startup flow show the map viewer. */
    public static MainActivity startWithMap() {
        MainActivity activity = AppDriver.startMainActivity();
        activity.startupFlow.showMapViewer();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The first fragment of the given class anywhere under the manager. */
    public static <T> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T child = find(f.getChildFragmentManager(), type);
            if (child != null) return child;
        }
        return null;
    }

    @Test
    public void startupShowsTheMapWithItsOverlaysAndTheCompassButtonLeavesCompassLock() {
        MainActivity activity = startWithMap();
        MapViewerFragment map = find(activity.getSupportFragmentManager(), MapViewerFragment.class);
        assertNotNull(map);
        FragmentManager children = map.getChildFragmentManager();
        assertNotNull(find(children, DashboardPresenter.class));
        assertNotNull(find(children, CompassPresenter.class));
        assertNotNull(find(children, WdwButtonFragment.class));
        assertNotNull(find(children, WarningFragment.class));
        assertFalse("no traffic licence: no traffic button", map.trafficLayerBtn.isShown());

        // The compass button takes a compass-locked map back to the plain lock.
        map.getPresenter().setLockState(LockMode.LOCKED_WITH_COMPASS);
        map.compassBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LockMode.LOCKED, map.getPresenter().lockModeSetting().get());

        // The toolbar opens the search screen over the map.
        map.toolbar.performClick();
        AppDriver.settle();
        assertNotNull(activity.fragmentStack.getFragmentOfType(QuickSearchFragment.class));
    }

    /** The map waits for GPS (the engine reports the signal lost) until a fix comes: then its return-to-location button shows. */
    @Test
    public void aFixEndsTheWaitForGps() {
        MainActivity activity = AppDriver.startMainActivity();
        AppDriver.behindBaseMaps(activity);
        MapViewerFragment map = find(activity.getSupportFragmentManager(), MapViewerFragment.class);
        assertEquals(View.VISIBLE, map.waitingForGpsView.getVisibility());

        AppDriver.deviceFix(38.72, -9.14);
        for (int i = 0; i < 10 && map.waitingForGpsView.getVisibility() == View.VISIBLE; i++) AppDriver.settle();
        assertEquals(View.GONE, map.waitingForGpsView.getVisibility());
        assertEquals(View.VISIBLE, map.rtmlBtn.getVisibility());
    }

    /**
     * On a device with a compass, a rotation keeps the map's lock mode (the lock button alone cycles it), and the
     * activity itself takes the change: its screens are laid out anew and the map screen stays on top.
     */
    @Test
    public void aRotationKeepsTheLockMode() {
        android.hardware.SensorManager sensors = (android.hardware.SensorManager) org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.content.Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(org.robolectric.shadows.ShadowSensor.newInstance(android.hardware.Sensor.TYPE_MAGNETIC_FIELD));
        shadowOf(sensors).addSensor(org.robolectric.shadows.ShadowSensor.newInstance(android.hardware.Sensor.TYPE_ACCELEROMETER));
        MainActivity activity = AppDriver.startMainActivity();
        AppDriver.behindBaseMaps(activity);
        MapViewerFragment map = find(activity.getSupportFragmentManager(), MapViewerFragment.class);
        map.getPresenter().setLockState(LockMode.LOCKED);

        android.content.res.Configuration landscape = new android.content.res.Configuration(activity.getResources().getConfiguration());
        landscape.orientation = android.content.res.Configuration.ORIENTATION_LANDSCAPE;
        AppDriver.device.configurationChange(landscape);
        for (int i = 0; i < 5; i++) AppDriver.settle();
        assertSame("the activity takes the rotation itself", activity, AppDriver.device.get());
        map = find(activity.getSupportFragmentManager(), MapViewerFragment.class);
        assertNotNull(map);
        assertTrue(map.isResumed());
        assertEquals(LockMode.LOCKED, map.getPresenter().lockModeSetting().get());
    }

    /**
     * The map's gestures reach the engine as the camera moves they are: a double tap zooms in (the engine's ZoomOn),
     * and turning two fingers rotates the map (RotateOn).
     */
    @Test
    public void aDoubleTapZoomsInAndTwoFingersTurnTheMap() {
        View root = mapOnTheEngine();
        long t = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 200, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 100, 200, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t + 150, t + 150, MotionEvent.ACTION_DOWN, 100, 200, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t + 150, t + 200, MotionEvent.ACTION_UP, 100, 200, 0));
        AppDriver.settle();
        assertTrue(String.valueOf(com.sysator.stubs.engine.ShadowCor3Jni.requests),
                com.sysator.stubs.engine.ShadowCor3Jni.requests.contains("0,Map.ZoomOn 3.0,100,200,QuadraticEaseOut,0.5"));

        com.sysator.stubs.engine.ShadowCor3Jni.requests.clear();
        t += 2000;
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 200, 0));
        root.dispatchTouchEvent(twoFingers(t, t + 10, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 200, 200, 200));
        root.dispatchTouchEvent(twoFingers(t, t + 30, MotionEvent.ACTION_MOVE, 100, 150, 200, 250));
        AppDriver.settle();
        assertTrue(String.valueOf(com.sysator.stubs.engine.ShadowCor3Jni.requests),
                com.sysator.stubs.engine.ShadowCor3Jni.requests.contains("0,Map.RotateOn 45.0,[150,200],None,0.0"));
    }

    /**
     * The map screen behind the base maps, its map created as the GL thread does once the surface is up, with the style
     * the expansion pack would give (the stand-ins have none). Gives back the view the screen's gestures are read on.
     */
    public static View mapOnTheEngine() {
        MainActivity activity = AppDriver.startMainActivity();
        AppDriver.behindBaseMaps(activity);
        ndrive.DaggerAppComponent component = (ndrive.DaggerAppComponent) com.sysator.app.Application.component;
        ndrive.ApkAssetLoader styles = (ndrive.ApkAssetLoader) ((ndrive.MapPresenter) component.mapServiceProvider.get()).getDisplayProvider();
        styles.getAssetsByKey().put(ndrive.AssetType.STYLE, new ndrive.ApkAssetLoader.LoadedAsset(
                new ndrive.AssetDescriptor("style", "style", ndrive.AssetType.STYLE), new ndrive.ResolvedAsset("style", "style")));
        component.mapStyleServiceProvider.get().canHandle(ndrive.TransportListener.Transport.COR3);
        AppDriver.settle();
        com.sysator.stubs.engine.ShadowCor3Jni.requests.clear();
        return find(activity.getSupportFragmentManager(), MapViewerFragment.class).getView();
    }

    /** The surface's new size, once the map is up, reaches the engine as the map's bounds (and nothing throws). */
    @Test
    public void aNewSurfaceSizeReachesTheEngine() {
        mapOnTheEngine();
        ((ndrive.DaggerAppComponent) com.sysator.app.Application.component).mapStyleServiceProvider.get()
                .onError(ndrive.TransportListener.Transport.COR3, 800, 480);
        AppDriver.settle();
        String requests = String.valueOf(com.sysator.stubs.engine.ShadowCor3Jni.requests);
        assertTrue(requests, requests.contains("Map.SetBounds [0,0,800,480]"));
    }

    /**
     * The map comes up with no error left to the thread (on a device, one that kills the app), and a drag then frees the
     * map from the position, the locked mode it came up in having been recorded.
     */
    @Test
    public void theMapComesUpWithoutErrorAndADragFreesItFromThePosition() {
        assertEquals(new ArrayList<Throwable>(), AppDriver.uncaughtErrors(() -> {
            View root = mapOnTheEngine();
            long t = android.os.SystemClock.uptimeMillis();
            root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 200, 0));
            for (int i = 1; i <= 5; i++) root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, 100 + i * 30, 200, 0));
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 250, 200, 0));
            AppDriver.settle();
        }));
        // The new camera mode reaches the engine from the map's own work queue, later under load.
        for (int i = 0; i < 20 && !String.valueOf(com.sysator.stubs.engine.ShadowCor3Jni.requests).contains("nav_monitor_auto_position:false"); i++) AppDriver.settle();
        String requests = String.valueOf(com.sysator.stubs.engine.ShadowCor3Jni.requests);
        assertTrue(requests, requests.contains("nav_monitor_auto_position:false"));
    }

    /**
     * The navigation screen, opened with the map up, leaves the camera on the position: its POI categories (a car's fuel
     * and parking) are no ids the map zooms to.
     */
    @Test
    public void theNavigationScreenZoomsToNoPoiCategories() {
        mapOnTheEngine();
        ndrive.DaggerAppComponent component = (ndrive.DaggerAppComponent) com.sysator.app.Application.component;
        ndrive.MapViewController route = component.routeCalculationServiceProvider.get();
        route.setOriginPlace(AppDriver.place("Lisboa", -9.14, 38.72));
        route.setDestinationPlace(AppDriver.place("Porto", -8.61, 41.15));
        ndrive.Observable2.toRx(route.observeRoutes(false)).blockingFirst();
        component.fragmentNavigatorProvider.get().navigateTo(component.intentHandlerProvider.get().getRoutePreviewClass(), null,
                com.sysator.ui.common.fragments.FragmentNavigator.TransitionMode.ON_TOP);
        for (int i = 0; i < 5; i++) AppDriver.settle();
        String requests = String.valueOf(com.sysator.stubs.engine.ShadowCor3Jni.requests);
        assertTrue(requests, requests.contains("Map.SelectStyleFlavour \"navigation\""));
        assertFalse(requests, requests.contains("Map.ZoomTo"));
    }

    /** A quick pinch, the fingers moving apart in a straight line, zooms in and nothing else: it is no two-finger tap. */
    @Test
    public void aQuickPinchIsNoTwoFingerTap() {
        View root = mapOnTheEngine();
        long t = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 150, 200, 0));
        int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        root.dispatchTouchEvent(twoFingers(t, t + 10, MotionEvent.ACTION_POINTER_DOWN | second, 150, 200, 150, 260));
        for (int i = 1; i <= 5; i++) root.dispatchTouchEvent(twoFingers(t, t + 10 + i * 20, MotionEvent.ACTION_MOVE, 150, 200 - i * 20, 150, 260 + i * 20));
        root.dispatchTouchEvent(twoFingers(t, t + 150, MotionEvent.ACTION_POINTER_UP | second, 150, 100, 150, 360));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 160, MotionEvent.ACTION_UP, 150, 100, 0));
        AppDriver.settle();
        String requests = String.valueOf(com.sysator.stubs.engine.ShadowCor3Jni.requests);
        assertTrue(requests, requests.contains("Map.ZoomOn 1.2"));
        assertFalse(requests, requests.contains("Map.ZoomOn 0.33333334"));
    }

    /** A move of two fingers, at (x0, y0) and (x1, y1). */
    public static MotionEvent twoFingers(long down, long time, int action, float x0, float y0, float x1, float y1) {
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        ids[1].id = 1;
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        at[0].x = x0;
        at[0].y = y0;
        at[1].x = x1;
        at[1].y = y1;
        return MotionEvent.obtain(down, time, action, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0);
    }
}
