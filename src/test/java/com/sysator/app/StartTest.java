package com.sysator.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;

import com.sysator.common.services.extension_files.ExtensionFilesDownloaderService;
import com.sysator.ui.main_activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
        // Robolectric does not start bound services: hand MainActivity the downloader's binder as the system would.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ExtensionFilesDownloaderService.class),
                Robolectric.setupService(ExtensionFilesDownloaderService.class).onBind(null));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(activity.getWindow().getDecorView());
    }
}
