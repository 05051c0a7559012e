/*
 * The app's Application. onCreate runs before any activity exists: it keeps this object in the
 * static instance, builds the one DaggerAppComponent (reached everywhere as Application.component),
 * injects itself and starts the boot through the injected BootController. It also keeps the
 * activity that is currently resumed, for code that must start an activity from outside one, and
 * hands RxJava the app's error handler (RxFunctions' error branch) for errors no subscriber takes.
 */
package com.sysator.app;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.lang.ref.WeakReference;

import ndrive.AppComponent;
import ndrive.AppModule;
import ndrive.BootController;
import ndrive.DaggerAppComponent;
import ndrive.ClockFormatSettings;

public class Application extends android.app.Application {
    /**
     * Set at the start of onCreate; every Android component is created after it.
     */
    public static Application instance;
    /**
     * The single object graph, built in onCreate. MainActivity and BaseFragment inject themselves
     * in their constructors, so this must be set before the first activity is created.
     */
    public static AppComponent component;

    public BootController bootService;
    public ClockFormatSettings deviceInfoService;
    /**
     * The resumed activity, cleared when it pauses or is destroyed. Weak so that a finished
     * activity is never kept alive by the application.
     */
    public WeakReference<Activity> resumedActivity = new WeakReference<>(null);

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ndrive.AppContextHolder.context = this;
        io.reactivex.rxjava3.plugins.RxJavaPlugins.setErrorHandler(ndrive.RxFunctions.ONE_A::f);
        // guess: the services resolve theme colours (system_notification_color) against this context, so it carries the app's theme.
        setTheme(com.sysator.oimapas.R.style.NThemeDay);
        component = new DaggerAppComponent(new AppModule(this));
        component.inject(this);
        registerActivityLifecycleCallbacks(new CurrentActivityTracker());
        bootService.initialize(this);
    }

    /**
     * Returns the activity that is resumed now, or null when none is.
     */
    public Activity currentActivity() {
        return resumedActivity.get();
    }

    /**
     * The versionName of this package from the PackageManager, or an empty string if the package
     * cannot be read.
     */
    public String getVersionName() {
        try {
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            return versionName != null ? versionName : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Keeps resumedActivity on the activity that was resumed last.
     */
    public final class CurrentActivityTracker implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            resumedActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            if (resumedActivity.get() == activity) {
                resumedActivity = new WeakReference<>(null);
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (resumedActivity.get() == activity) {
                resumedActivity = new WeakReference<>(null);
            }
        }
    }
}
