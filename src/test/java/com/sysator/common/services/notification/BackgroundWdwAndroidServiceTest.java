/*
 * Starts the wrong-way detection service through Robolectric's service controller and checks two
 * things: its foreground notification, and the stop path. The stop test starts a monitoring
 * session first, so that stopping can be seen to end both the service and the monitor.
 */
package com.sysator.common.services.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;

import com.sysator.app.AppDriver;
import com.sysator.app.Application;
import com.sysator.oimapas.R;

import ndrive.DaggerAppComponent;
import ndrive.DrivingMonitorImpl;
import ndrive.MonitoringPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Background detection: the wrong-way detection service runs in the foreground with its notice. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundWdwAndroidServiceTest {

    @Test
    public void startedServiceShowsTheWrongWayNotice() {
        // The notice is read only after both onCreate and onStartCommand have run through the
        // controller.
        BackgroundWdwAndroidService service = Robolectric.buildService(BackgroundWdwAndroidService.class).create().startCommand(0, 1).get();

        Notification notice = shadowOf(service).getLastForegroundNotification();
        assertEquals(service.getString(R.string.wrong_way_driver_background_title), notice.extras.getString(Notification.EXTRA_TITLE));
        assertFalse(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void noticesStopButtonEndsTheDetection() {
        BackgroundWdwAndroidService service = Robolectric.buildService(BackgroundWdwAndroidService.class).create().startCommand(0, 1).get();
        MonitoringPresenter session = ((DaggerAppComponent) Application.component).wdwSessionProvider.get();
        session.startMonitoring();
        // The settle lets the monitoring start finish on its schedulers before the stop broadcast
        // is sent.
        AppDriver.settle();

        // setPackage limits the broadcast to the app's own package.
        service.sendBroadcast(new Intent(BackgroundWdwAndroidService.STOP_ACTION).setPackage(service.getPackageName()));
        // The stop takes effect asynchronously, so up to 20 settles are allowed; the asserts below
        // fail if it never happens.
        for (int i = 0; i < 20 && !shadowOf(service).isStoppedBySelf(); i++) AppDriver.settle();

        assertTrue(shadowOf(service).isStoppedBySelf());
        assertFalse(((DrivingMonitorImpl) session.getMonitor()).started);
    }
}
