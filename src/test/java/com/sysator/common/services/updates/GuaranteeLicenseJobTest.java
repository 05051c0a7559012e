/*
 * Runs the two update workers directly through doWork, with hand-built WorkerParameters, on a
 * device with no confirmed licence. It checks each worker's result. It also checks that each
 * worker's unique work, under the name given, is still known to WorkManager afterwards.
 */
package com.sysator.common.services.updates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import java.util.Collections;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The licence guarantee job keeps its work queued and asks to run again while no licence is confirmed. */
@RunWith(RobolectricTestRunner.class)
public class GuaranteeLicenseJobTest {

    @Test
    public void unlicensedDeviceRetriesLater() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Runnable::run is the task executor, so anything the parameters hand to it runs at once
        // on the test thread. The trailing nulls leave the remaining collaborators unset.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null);

        ListenableWorker.Result result = new GuaranteeLicenseJob(context, params).doWork();

        assertEquals(ListenableWorker.Result.retry(), result);
        // The lookup returns a future; get blocks until WorkManager answers. A non-empty list
        // shows that work under this unique name exists.
        assertFalse(WorkManager.getInstance(context).getWorkInfosForUniqueWork("GuaranteeLicenseJob").get().isEmpty());
    }

    /** VerifyUpdatesJob: update files the licensing refuses are not verified; the check stays queued. */
    @Test
    public void unlicensedUpdateFilesFailVerification() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The worker reads its file list from the "files" input key. A single map path is given.
        Data files = new Data.Builder().putStringArray("files", new String[] {"maps/PRT.nmap"}).build();
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), files, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null);

        assertEquals(ListenableWorker.Result.failure(), new VerifyUpdatesJob(context, params).doWork());
        assertFalse(WorkManager.getInstance(context).getWorkInfosForUniqueWork("VerifyUpdatesJob").get().isEmpty());
    }
}
