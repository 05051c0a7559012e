package com.sysator.common.services.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;

import com.sysator.oimapas.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 15.2 (background detection): the wrong-way detection service runs in the foreground with its notice. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundWdwAndroidServiceTest {

    @Test
    public void startedServiceShowsTheWrongWayNotice() {
        BackgroundWdwAndroidService service = Robolectric.buildService(BackgroundWdwAndroidService.class).create().startCommand(0, 1).get();

        Notification notice = shadowOf(service).getLastForegroundNotification();
        assertEquals(service.getString(R.string.wrong_way_driver_background_title), notice.extras.getString(Notification.EXTRA_TITLE));
        assertFalse(shadowOf(service).isStoppedBySelf());
    }
}
