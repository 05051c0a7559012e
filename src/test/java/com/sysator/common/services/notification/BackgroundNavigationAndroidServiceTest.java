package com.sysator.common.services.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.sysator.app.AppDriver;
import com.sysator.oimapas.R;
import com.sysator.ui.main_activity.MainActivity;

import ndrive.Observable2;
import ndrive.RxConverters;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** While navigating in the background the app stays in the foreground with its notice and a stop button. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundNavigationAndroidServiceTest {

    @Test
    public void startedServiceShowsTheNavigationNoticeWithItsStopButton() throws Exception {
        BackgroundNavigationAndroidService service = Robolectric.buildService(BackgroundNavigationAndroidService.class).create().startCommand(0, 1).get();

        Notification notice = shadowOf(service).getLastForegroundNotification();
        // No route origin on a new install: the app's name is the title.
        assertEquals(service.getString(R.string.moca_launch_label), notice.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(service.getString(R.string.navigation_running_background), notice.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(service.getString(R.string.stop_navigation_btn_uppercase), notice.actions[0].title.toString());
        assertFalse(shadowOf(service).isStoppedBySelf());
        // Tapping the notice brings the app back: its intent reaches MainActivity as the system starts it.
        notice.contentIntent.send();
        Intent tap = shadowOf(service.getApplication()).getNextStartedActivity();
        ResolveInfo target = service.getPackageManager().resolveActivity(tap, PackageManager.MATCH_DEFAULT_ONLY);
        assertEquals(MainActivity.class.getName(), target == null ? null : target.activityInfo.name);
        // A background download meanwhile posts its own notice: the navigation's stays when the download's goes.
        org.robolectric.android.controller.ServiceController<BackgroundDownloadsAndroidService> download =
                Robolectric.buildService(BackgroundDownloadsAndroidService.class).create().startCommand(0, 1);
        download.destroy();
        assertEquals(notice, shadowOf((android.app.NotificationManager) service.getSystemService(android.content.Context.NOTIFICATION_SERVICE))
                .getNotification(shadowOf(service).getLastForegroundNotificationId()));
    }

    /** The notice's stop button ends the navigation (through the route service). */
    @Test
    public void noticesStopButtonEndsTheNavigation() throws Exception {
        AppDriver app = navigatingToPorto();
        assertTrue(app.route.isNavigating());
        // As Android 14+ checks for an app targeting 34: a receiver of the app's own broadcast says it is not exported.
        System.setProperty("robolectric.validateReceiverExportFlags", "true");
        BackgroundNavigationAndroidService service = Robolectric.buildService(BackgroundNavigationAndroidService.class).create().startCommand(0, 1).get();
        AppDriver.settle(); // the stop receiver registers on the io scheduler
        System.clearProperty("robolectric.validateReceiverExportFlags");
        shadowOf(service).getLastForegroundNotification().actions[0].actionIntent.send();
        for (int i = 0; i < 10 && app.route.isNavigating(); i++) AppDriver.settle();
        assertFalse(app.route.isNavigating());
    }

    /** The app swiped from the recent apps while it navigates in the background: the navigation ends. */
    @Test
    public void removingTheAppsTaskEndsTheNavigation() {
        AppDriver app = navigatingToPorto();
        Robolectric.buildService(BackgroundNavigationAndroidService.class).create().startCommand(0, 1).get().onTaskRemoved(null); // as the system tells it
        for (int i = 0; i < 10 && app.route.isNavigating(); i++) AppDriver.settle();
        assertFalse(app.route.isNavigating());
    }

    /** Starts the app and navigates Lisboa - Porto on the route the planner calculates. */
    private static AppDriver navigatingToPorto() {
        AppDriver app = new AppDriver();
        app.route.setOriginPlace(AppDriver.place("Lisboa", -9.14, 38.72));
        app.route.setDestinationPlace(AppDriver.place("Porto", -8.61, 41.15));
        Observable2.toRx(app.route.observeRoutes(false)).blockingFirst(); // the route planner's calculation
        RxConverters.completableOf(app.route.startNavigation()).blockingAwait();
        return app;
    }
}
