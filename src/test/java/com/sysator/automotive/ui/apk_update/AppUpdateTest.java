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

/** The update popup shows the size of the release the check found; its download fails (the server has no file, then a file without the release's CRC), retry downloads it for real and hands it to the installer. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "car", application = AppUpdateTest.UpdateServerApp.class)
public class AppUpdateTest {

    @Test
    public void failedDownloadShowsErrorAndRetryInstallsTheApk() {
        MainActivity activity = CarApp.start();
        // the system reports the device's network to the app's network callback (Robolectric reports none by itself)
        android.net.ConnectivityManager network = (android.net.ConnectivityManager) activity.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        for (android.net.ConnectivityManager.NetworkCallback callback : shadowOf(network).getNetworkCallbacks()) callback.onAvailable(network.getActiveNetwork());
        UpdateServerApp.server.apkServed = false;
        ((ndrive.DaggerAppComponent) Application.component).fragmentNavigatorProvider.get()
                .navigateTo(AutomotiveApkUpdatePopup.class, null, FragmentNavigator.TransitionMode.ON_TOP);
        CarApp.settle();
        // the download's progress screen laid out on the car's screen: its bar leaves the illustration in view
        android.view.View progress = activity.getLayoutInflater().inflate(R.layout.automotive_apk_download_layout, null);
        progress.measure(android.view.View.MeasureSpec.makeMeasureSpec(320, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(470, android.view.View.MeasureSpec.EXACTLY));
        progress.layout(0, 0, 320, 470);
        assertTrue(progress.findViewById(R.id.illustration).getBottom() <= 470);
        ((AutomotiveApkUpdatePopup) CarApp.top()).containerForButtons.getChildAt(1).performClick();
        CarApp.settle();
        assertTrue(String.valueOf(CarApp.top()), CarApp.top() instanceof AutomotiveApkUpdateErrorFragment);

        // a download whose file does not have the release's CRC is not kept: the error again
        UpdateServerApp.server.apkServed = true;
        UpdateServerApp.server.apkCorrupted = true;
        CarApp.top().getView().findViewById(R.id.retry_button).performClick();
        CarApp.settle();
        for (int i = 0; i < 5 && !(CarApp.top() instanceof AutomotiveApkUpdateErrorFragment); i++) CarApp.settle();
        assertTrue(String.valueOf(CarApp.top()), CarApp.top() instanceof AutomotiveApkUpdateErrorFragment);
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        UpdateServerApp.server.apkCorrupted = false;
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

    @Test
    public void popupShowsTheSizeOfTheReleaseTheCheckFetched() {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0"; // the installed version
        CarApp.start();
        ndrive.DaggerAppComponent component = (ndrive.DaggerAppComponent) Application.component;
        component.intentHandlerProvider.get().showSettings(); // the car settings list, which offers the update when one is found
        for (int i = 0; i < 5 && component.rxSchedulersProvider.get().getApkUpdate().getApkUpdateSize().fileSize() == 0; i++) CarApp.settle();
        component.fragmentNavigatorProvider.get().navigateTo(AutomotiveApkUpdatePopup.class, null, FragmentNavigator.TransitionMode.ON_TOP);
        CarApp.settle();
        String message = ((AutomotiveApkUpdatePopup) CarApp.top()).txtSubTitle.getText().toString();
        assertTrue(message, message.contains(android.text.format.Formatter.formatShortFileSize(app, UpdateServer.APK_SIZE)));
        assertTrue(component.releaseCheckProvider.get().isUpdateAvailable()); // 99.0 is newer than 1.0
    }

    @Test
    @Config(qualifiers = "car", application = SilentUpdateServerApp.class)
    public void leavingTheDownloadAsksToStopIt() {
        MainActivity activity = CarApp.start();
        ((ndrive.DaggerAppComponent) Application.component).fragmentNavigatorProvider.get()
                .navigateTo(AutomotiveApkUpdateProgressFragment.class, null, FragmentNavigator.TransitionMode.ON_TOP);
        CarApp.settle();
        activity.onBackPressed(); // the download still under way: its screen asks first, and YES leaves it, ending the download
        CarApp.settle();
        com.sysator.automotive.ui.common.fragments.AutomotiveConfirmActionPopup popup = (com.sysator.automotive.ui.common.fragments.AutomotiveConfirmActionPopup) CarApp.top();
        assertEquals("The update's download will be stopped. Continue?", popup.txtSubTitle.getText().toString());
    }

    /** The app whose latest-version address (read at start) never answers, so the update's download stays under way. */
    public static class SilentUpdateServerApp extends com.sysator.app.TestApplication {
        static java.net.ServerSocket server;

        @Override
        public void onCreate() {
            webApi("nau_latest_version_url", () -> {
                if (server == null) server = new java.net.ServerSocket(0, 50, java.net.InetAddress.getByName("127.0.0.1"));
                return "http://127.0.0.1:" + server.getLocalPort() + "/latest";
            });
            super.onCreate();
        }
    }

    /** The app whose web-api config (read at start) names the local update server's latest-version address. */
    public static class UpdateServerApp extends com.sysator.app.TestApplication {
        static UpdateServer server;

        @Override
        public void onCreate() {
            webApi("nau_latest_version_url", () -> {
                if (server == null) server = new UpdateServer();
                return server.address("/latest");
            });
            super.onCreate();
        }
    }
}
