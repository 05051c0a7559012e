package com.sysator.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.sysator.ui.main_activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The program's start: the manifest's Application builds the one component, then MainActivity starts. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void applicationBuildsTheComponentAndMainActivityStarts() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        assertSame(app, Application.instance);
        assertNotNull(Application.component);
        MainActivity activity = AppDriver.startMainActivity();
        assertNotNull(activity.getWindow().getDecorView());
    }

    /** The first start waits for the expansion files before the boot; the Home key then sends the app to the background and back. */
    @Test
    public void theFirstScreenGoesToTheBackgroundAndBack() {
        AppDriver.bindDownloader();
        org.robolectric.android.controller.ActivityController<MainActivity> device = org.robolectric.Robolectric.buildActivity(MainActivity.class).setup();
        AppDriver.settle();
        device.pause().stop();
        AppDriver.settle();
        device.start().resume();
        AppDriver.settle();
        assertNotNull(((ndrive.Cor3Renderer) device.get().rendererFactory).getGlView());
    }
}
