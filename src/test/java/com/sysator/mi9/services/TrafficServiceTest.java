package com.sysator.mi9.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The traffic job service, started by JobScheduler as the system does, runs its job and reports it finished. */
@RunWith(RobolectricTestRunner.class)
public class TrafficServiceTest {

    @Test
    public void scheduledJobRunsAndFinishesWithoutReschedule() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        assertEquals(Manifest.permission.BIND_JOB_SERVICE, app.getPackageManager()
                .getServiceInfo(new ComponentName(app, TrafficService.class), PackageManager.GET_META_DATA).permission);

        TrafficService service = Robolectric.buildService(TrafficService.class).create().get();
        assertTrue(service.onStartJob(null)); // JobParameters has no public constructor; the job reads none of it
        for (int i = 0; i < 100 && !shadowOf(service).getIsJobFinished(); i++) Thread.sleep(20);
        assertTrue(shadowOf(service).getIsJobFinished());
        assertFalse(shadowOf(service).getIsRescheduleNeeded());
    }

    @Test
    public void aJobAfterAStoppedOneRuns() throws Exception {
        TrafficService service = Robolectric.buildService(TrafficService.class).create().get();
        assertFalse(service.onStopJob(null)); // the system stops an earlier job of this service
        assertTrue(service.onStartJob(null));
        for (int i = 0; i < 100 && !shadowOf(service).getIsJobFinished(); i++) Thread.sleep(20);
        assertTrue(shadowOf(service).getIsJobFinished());
    }
}
