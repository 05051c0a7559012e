/*
 * When called, marks verification as pending in preferences and enqueues a one-time
 * VerifyUpdatesJob that carries the file paths and requires a connected network. It then runs the
 * verification directly and returns that result. The queued job and the direct call receive the
 * same paths.
 */
package ndrive;

import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.sysator.common.services.updates.VerifyUpdatesJob;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class ScheduleVerifyUpdatesTask implements Callable {
    public final UpdatesVerifier host;
    public final List filePaths;

    @Override
    public final Object call() {
        UpdatesVerifier host = this.host;
        List filePaths = this.filePaths;
        Objects.requireNonNull(host.settings);
        host.preferences.pendingVerification().set(Boolean.TRUE);
        WorkManager workManager = host.workScheduler;
        HashMap map = new HashMap();
        // The paths are copied into a String array under the key "files"; any element that is not
        // a String throws ArrayStoreException.
        map.put("files", (String[]) filePaths.toArray(new String[0]));
        androidx.work.Data inputData = new androidx.work.Data(map);
        androidx.work.Data.toByteArrayInternal(inputData);
        NetworkType networkType = NetworkType.CONNECTED;
        Constraints.Builder builder = new Constraints.Builder();
        builder.setRequiredNetworkType(networkType);
        Constraints constraints = builder.build();
        WorkRequest.Builder<OneTimeWorkRequest.Builder, OneTimeWorkRequest> requestBuilder = new OneTimeWorkRequest.Builder(VerifyUpdatesJob.class);
        TimeUnit unit = TimeUnit.MINUTES;
        // The request is tagged "GuaranteeLicenseJob", while the unique work name below is
        // "VerifyUpdatesJob"; code that looks up this work must use the matching one.
        WorkRequest.Builder taggedBuilder = (OneTimeWorkRequest.Builder) ((OneTimeWorkRequest.Builder) requestBuilder).addTag("GuaranteeLicenseJob");
        taggedBuilder.setInputData(inputData);
        OneTimeWorkRequest request = ((OneTimeWorkRequest.Builder) taggedBuilder.setConstraints(constraints)).build();
        Objects.requireNonNull(workManager);
        // All calls enqueue under one fixed unique name, so they share a single named work slot;
        // guess: work still pending (the job itself, when it runs this) is kept.
        workManager.enqueueUniqueWork("VerifyUpdatesJob", ExistingWorkPolicy.KEEP, Collections.singletonList(request));
        return host.verify(filePaths);
    }

    public ScheduleVerifyUpdatesTask(UpdatesVerifier host, List filePaths) {

        this.host = host;
        this.filePaths = filePaths;
    }
}
