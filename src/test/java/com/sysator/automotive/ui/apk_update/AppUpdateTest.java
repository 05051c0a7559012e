package com.sysator.automotive.ui.apk_update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.sysator.app.Application;
import com.sysator.automotive.CarApp;
import com.sysator.oimapas.R;
import com.sysator.stubs.update.UpdateServer;
import com.sysator.ui.common.fragments.FragmentNavigator;
import com.sysator.ui.main_activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 1: the update popup's download fails (the server has no file), retry downloads it for real and hands it to the installer. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "car", application = AppUpdateTest.UpdateServerApp.class)
public class AppUpdateTest {

    @Test
    public void failedDownloadShowsErrorAndRetryInstallsTheApk() {
        MainActivity activity = CarApp.start();
        UpdateServerApp.server.apkServed = false;
        ((ndrive.DaggerAppComponent) Application.component).fragmentNavigatorProvider.get()
                .navigateTo(AutomotiveApkUpdatePopup.class, null, FragmentNavigator.TransitionMode.ON_TOP);
        CarApp.settle();
        ((AutomotiveApkUpdatePopup) CarApp.top()).containerForButtons.getChildAt(1).performClick();
        CarApp.settle();
        assertTrue(String.valueOf(CarApp.top()), CarApp.top() instanceof AutomotiveApkUpdateErrorFragment);

        UpdateServerApp.server.apkServed = true;
        CarApp.top().getView().findViewById(R.id.retry_button).performClick();
        Intent install = null;
        for (int i = 0; i < 10 && install == null; i++) {
            CarApp.settle();
            install = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(install);
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        java.io.File[] apks = new java.io.File(((ndrive.DaggerAppComponent) Application.component).storageServiceProvider.get()
                .getDirectory("apkUpdates")).listFiles();
        assertEquals(1, apks.length);
        assertEquals(UpdateServer.APK_SIZE, apks[0].length());
    }

    /** The app whose web-api config (read at start) names the local update server's latest-version address. */
    public static class UpdateServerApp extends com.sysator.app.TestApplication {
        static UpdateServer server;

        @Override
        public void onCreate() {
            try {
                if (server == null) server = new UpdateServer();
                getSharedPreferences("persistent", MODE_PRIVATE).edit().putString("ines.url_endpoints",
                        new org.json.JSONObject().put("nau_latest_version_url", server.address("/latest")).toString()).commit();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            super.onCreate();
        }
    }
}
