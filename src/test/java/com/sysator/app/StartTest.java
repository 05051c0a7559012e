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

    /**
     * A device grants only what the manifest declares: the network, the location the map asks for, vibration, the
     * installer that the car's app update opens (it refuses an app that doesn't declare it), and
     * each background service's foreground type (startForeground fails without one from Android 14); links and the
     * notices' taps reach the one MainActivity as new intents.
     */
    @Test
    public void theManifestDeclaresWhatTheAppUses() throws Exception {
        android.content.pm.PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
        java.util.List<String> declared = java.util.Arrays.asList(packages.getPackageInfo("com.sysator.oimapas", android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions);
        for (String used : new String[] {"INTERNET", "ACCESS_NETWORK_STATE", "ACCESS_FINE_LOCATION", "ACCESS_COARSE_LOCATION", "VIBRATE", "FOREGROUND_SERVICE", "REQUEST_INSTALL_PACKAGES"}) {
            org.junit.Assert.assertTrue(used, declared.contains("android.permission." + used));
        }
        for (Class<?> service : new Class<?>[] {com.sysator.common.services.notification.BackgroundNavigationAndroidService.class,
                com.sysator.common.services.notification.BackgroundDownloadsAndroidService.class}) {
            org.junit.Assert.assertNotEquals(0, packages.getServiceInfo(new android.content.ComponentName(RuntimeEnvironment.getApplication(), service), 0).getForegroundServiceType());
        }
        org.junit.Assert.assertEquals(android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK,
                packages.getActivityInfo(new android.content.ComponentName(RuntimeEnvironment.getApplication(), MainActivity.class), 0).launchMode);
    }

    /** From Android 11 a device shows the app another app only through the manifest's queries: the TTS engines that speak its system voices and install their data, and the share targets that the share chooser leaves out. */
    @Test
    public void theManifestQueriesTheSpeechEnginesAndTheShareTargets() throws Exception {
        android.content.res.XmlResourceParser manifest = RuntimeEnvironment.getApplication().getAssets().openXmlResourceParser("AndroidManifest.xml");
        java.util.List<String> queried = new java.util.ArrayList<>();
        for (int event; (event = manifest.next()) != org.xmlpull.v1.XmlPullParser.END_DOCUMENT; ) {
            if (event == org.xmlpull.v1.XmlPullParser.START_TAG && manifest.getDepth() == 4 && manifest.getName().equals("action")) { // <manifest><queries><intent><action>
                queried.add(manifest.getAttributeValue("http://schemas.android.com/apk/res/android", "name"));
            }
        }
        org.junit.Assert.assertTrue(String.valueOf(queried), queried.containsAll(java.util.Arrays.asList(
                android.speech.tts.TextToSpeech.Engine.INTENT_ACTION_TTS_SERVICE, android.speech.tts.TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA, android.content.Intent.ACTION_SEND)));
    }

    /** In Arabic the screens are laid out from the right, as the code that slides, fills and mirrors them reckons (ViewUtils.isRtl, RtlViewPager). */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "ar-rEG")
    public void inARightToLeftLanguageTheScreensAreMirrored() {
        AppDriver app = new AppDriver();
        org.junit.Assert.assertTrue(ndrive.ViewUtils.isRtl());
        org.junit.Assert.assertEquals(android.view.View.LAYOUT_DIRECTION_RTL, app.navigator.getTopFragment().requireView().getLayoutDirection());
    }

    /** The first start waits for the expansion files before the boot; the Home key then sends the app to the background and back. */
    @Test
    public void theFirstScreenGoesToTheBackgroundAndBack() {
        MainActivity activity = AppDriver.startMainActivity();
        AppDriver.settle();
        AppDriver.device.pause().stop();
        AppDriver.settle();
        AppDriver.device.start().resume();
        AppDriver.settle();
        assertNotNull(((ndrive.Cor3Renderer) activity.rendererFactory).getGlView());
    }
}
