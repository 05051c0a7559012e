/*
 * Runs one of three startup jobs, chosen by kind and acting on an untyped payload. Kind 0 starts a
 * LoadAction subscription only when the id store is empty, and kind 1 asks the licensing api to
 * search directories. Any other kind runs the boot sequence. That sequence checks storage,
 * initializes the native core once with a cache size derived from memory, opens caches, loads the
 * required layers and fonts, and then starts the remaining services in a fixed order. Each failure
 * returns a BootResult with a specific BootError. A BootResult built without an error is returned
 * only after every step has run.
 */
package ndrive;

import android.app.ActivityManager;
import android.text.TextUtils;

import com.sysator.libmi9.cor3.Cor3Jni;

import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONArray;

/**
 * kind selects the branch in call, and payload is cast to the matching owner type, so a mismatched
 * pair fails with ClassCastException.
 */
public final class InitTask implements Callable {
    public final int kind;
    public final Object payload;

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                DeviceRegistrationClient owner = (DeviceRegistrationClient) payload;
                // A non-empty stored value short-circuits to an ImmediateResult holding null, so
                // no subscription is made.
                return TextUtils.isEmpty(owner.idStore.getValue()) ? owner.api.getHandler().subscribe(new LoadAction(owner, 6)) : new ImmediateResult<String>(null);
            }
            case 1: {
                LicenseManager manager = (LicenseManager) payload;
                // Passes the candidate and fallback directory lists to find and returns its result
                // unchanged.
                return manager.licensingApi.find(manager.getCandidateDirs(), manager.getFallbackDirs());
            }
            default: break;
        }

        // Every kind other than 0 and 1 falls through to here and expects a MapInitializer
        // payload.
        MapInitializer initializer = (MapInitializer) payload;
        initializer.mapView.getClass();
        BootController.BootError fatalError = BootController.BootError.FATAL_ERROR;
        BootController.BootError fontsError = BootController.BootError.UNABLE_TO_LOAD_FONTS;
        BootController.BootError baseMapsError = BootController.BootError.UNABLE_TO_LOAD_BASE_MAPS;
        BootController.BootResult result;
        // Without available storage nothing else runs, including the native init.
        if (!initializer.storage.isInitialized()) {
            result = new BootController.BootResult(BootController.BootError.EXTERNAL_STORAGE_UNAVAILABLE);
        } else {
            initializer.storage.migrateLegacyData(initializer.context);
            // cor3Initialized keeps the native init to at most one success per initializer. When
            // init is skipped and never succeeded, the check below reports COR3_INITIALIZE_ERROR.
            if (!initializer.cor3Initialized && !initializer.isInitSkipped()) {
                initializer.mapView.getClass();
                int cor3Setting = initializer.settings.getLogLevel().getDebugPort();
                Cor3Mux mux = initializer.mux;
                Cor3Jni.Cor3MuxJniCallback callback;
                // The mux is passed to native code as the callback only if it implements the JNI
                // callback interface. Otherwise null is passed and ownCallback is set true
                // instead.
                if (mux instanceof Cor3Jni.Cor3MuxJniCallback) {
                    callback = (Cor3Jni.Cor3MuxJniCallback) mux;
                } else {
                    callback = null;
                }

                int cacheSizeMb;
                try {
                    ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                    initializer.activityManager.getMemoryInfo(memoryInfo);
                    // Cache size is half the low-memory threshold in MiB, clamped to 100..200. A
                    // 300 MiB threshold gives 150, a 100 MiB threshold gives 50, raised to 100,
                    // and a 600 MiB threshold gives 300, cut to 200.
                    long halfThresholdMb = memoryInfo.threshold / 2L / 1048576L;
                    cacheSizeMb = (int) halfThresholdMb;
                    cacheSizeMb = Math.max(100, cacheSizeMb);
                    cacheSizeMb = Math.min(200, cacheSizeMb);
                    Object[] logArgs = new Object[3];
                    logArgs[0] = memoryInfo.availMem / 1048576L;
                    logArgs[1] = cacheSizeMb;
                    logArgs[2] = memoryInfo.threshold / 1048576L;
                    TextHelper2.formatUs("Available: %dMB Cor3: %dMB threshold: %dMB", logArgs);
                } catch (Exception e) {
                    // Any failure while reading the memory info falls back to the 100 MiB floor.
                    cacheSizeMb = 100;
                }

                String cor3Dir = initializer.context.getDir("cor3", 0).getAbsolutePath();
                boolean ownCallback;
                if (callback == null) {
                    ownCallback = true;
                } else {
                    ownCallback = false;
                }

                NativeCallback nativeCallback = new NativeCallback(initializer, 5);
                // The same cache size is passed for both size arguments.
                boolean initialized = Cor3Jni.nativeInit(cor3Dir, cacheSizeMb, cacheSizeMb, ownCallback, cor3Setting, callback, nativeCallback);
                initializer.cor3Initialized = initialized;
                if (initialized) {
                    initializer.mapView.getClass();
                    // The mux is started only after native init reports success.
                    initializer.mux.start();
                    initializer.mapView.getClass();
                }
            }

            if (!initializer.cor3Initialized) {
                result = new BootController.BootResult(BootController.BootError.COR3_INITIALIZE_ERROR);
            } else {
                initializer.tileCache.open();
                // The data source load runs on the io scheduler and is not awaited. Its results
                // and errors go to the router and the handler while boot continues.
                initializer.dataSource.load().subscribeOn(SchedulerHolder.io()).subscribe(new CallbackRouter(initializer, 2), new ErrorHandler3(initializer, 5));
                initializer.tracker.start();
                // A missing REQUIRED resource ends boot with UNABLE_TO_LOAD_BASE_MAPS before any
                // layer is loaded.
                if (!initializer.layers.contains(MapResources.REQUIRED)) {
                    result = new BootController.BootResult(baseMapsError);
                } else {
                    LoadStream<List<String>> stream = initializer.repository.load(initializer.layers.getNames()).ignoreErrors().cache();
                    CompositeFunction defaultFunction = CompositeFunction.INSTANCE;
                    // The loaded list must have exactly one entry per layer name. A null result or
                    // a size mismatch, such as two loaded for three names, is treated as a
                    // base-map failure.
                    List loaded = (List) BlockingUtils.await(LoadStream.wrap(stream));
                    if (loaded != null && loaded.size() == initializer.layers.getNames().size()) {
                        try {
                            // Route settings are parsed as a JSON array of fonts. A parse error,
                            // any throwable, or a false result from loadFonts returns
                            // UNABLE_TO_LOAD_FONTS at once.
                            JSONArray fonts = new JSONArray(initializer.settings.getStorageOptions().getEnvironmentFonts());
                            if (!initializer.dataSource.loadFonts(fonts, initializer.layers.getFontDirectory())) {
                                return new BootController.BootResult(fontsError);
                            }
                        } catch (Throwable e) {
                            return new BootController.BootResult(fontsError);
                        }

                        // A failed font check and a failed repository verify against the storage
                        // path both end as FATAL_ERROR.
                        if (!initializer.fontLoader.check(initializer.context)) {
                            result = new BootController.BootResult(fatalError);
                        } else {
                            initializer.eventHub.register(initializer.listener);
                            initializer.tileLoader.init();
                            if (!initializer.repository.verify(initializer.storage.getProductsPath())) {
                                result = new BootController.BootResult(fatalError);
                            } else {
                                initializer.labelCache.start();
                                initializer.symbolLoader.init();
                                initializer.routeStore.init();
                                initializer.poiStore.start();

                                // Failures in favourites and signposts are reported as non-fatal,
                                // and boot continues. An exception from any other service init
                                // here propagates out of call.
                                try {
                                    initializer.favourites.init();
                                } catch (Throwable e) {
                                    initializer.errorReporter.reportError(new RuntimeException("Unable to initialize favourites!"), false);
                                }

                                try {
                                    initializer.signposts.init();
                                } catch (Throwable e) {
                                    initializer.errorReporter.reportError(new RuntimeException("Unable to initialize signposts"), false);
                                }
                                initializer.markerStore.start();
                                // The offline, traffic and traffic alert stores start only when
                                // their settings are enabled.
                                if (initializer.settings.getSafetySettings().isOnlinePoisEnabled()) {
                                    initializer.offlineStore.start();
                                }

                                if (initializer.settings.getSyncSettings().isProbesEnabled()) {
                                    initializer.trafficStore.init();
                                }
                                initializer.weatherLoader.init();
                                initializer.cameraStore.init();
                                initializer.speedCache.start();
                                initializer.compassHelper.init();
                                initializer.gpsManager.start();
                                initializer.pathStore.start();
                                initializer.alarmManager.init();
                                initializer.compassStore.init();
                                initializer.searchIndex.init();
                                initializer.placeStore.init();
                                initializer.mapLayerStore.init();
                                initializer.geoCoder.init();
                                initializer.routePlanner.init();
                                initializer.notifier.init();
                                initializer.backgroundSync.init();
                                if (initializer.settings.getAppVersionInfo().isAlertsNearbySchoolEnabled()) {
                                    initializer.trafficAlerts.init();
                                }

                                result = new BootController.BootResult();
                            }
                        }
                    } else {
                        result = new BootController.BootResult(baseMapsError);
                    }
                }
            }
        }

        return result;
    }

    public InitTask(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }
}
