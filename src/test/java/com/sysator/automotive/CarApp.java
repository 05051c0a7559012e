package com.sysator.automotive;

import com.sysator.app.AppDriver;
import com.sysator.app.Application;
import ndrive.DaggerAppComponent;
import com.sysator.ui.common.fragments.BaseFragment;
import com.sysator.ui.main_activity.MainActivity;

import org.robolectric.shadows.ShadowLooper;

/** Starts the app as the README's start command does, in the car UI mode (tests run with qualifiers "car"). */
public final class CarApp {
    private CarApp() {
    }

    public static MainActivity start() {
        MainActivity activity = AppDriver.startMainActivity();
        settle();
        return activity;
    }

    /** Lets the engine stand-in's replies (its own thread) and the main looper's work run. */
    public static void settle() {
        for (int i = 0; i < 20; i++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            ShadowLooper.idleMainLooper();
        }
    }

    public static BaseFragment top() {
        return ((DaggerAppComponent) Application.component).fragmentNavigatorProvider.get().getTopFragment();
    }
}
