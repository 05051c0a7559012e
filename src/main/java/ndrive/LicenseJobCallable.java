/*
 * Callable with two jobs chosen by kind. Kind 0 returns MapPresenter's pendingState, or null when
 * there is none. Any other kind sets the guarantee flag, enqueues a one-time GuaranteeLicenseJob
 * that requires a connected network, then returns the result of verifyLicense.
 */
package ndrive;

import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.sysator.common.services.updates.GuaranteeLicenseJob;

import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class LicenseJobCallable
implements Callable {
    public final int kind;
    public final Object target;

    @Override
    public final Object call() {
        switch (this.kind) {
            default: {
                UpdatesVerifier guarantor = (UpdatesVerifier)this.target;
                Objects.requireNonNull(guarantor.licenseService);
                // The flag is set before the job is enqueued, so it is already true when the job
                // is scheduled.
                guarantor.settings.guaranteeFlag().set(Boolean.TRUE);
                WorkManager jobManager = guarantor.jobManager;
                Constraints.Builder constraintsBuilder = new Constraints.Builder();
                constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
                Constraints constraints = constraintsBuilder.build();
                WorkRequest.Builder<OneTimeWorkRequest.Builder, OneTimeWorkRequest> builder = new OneTimeWorkRequest.Builder(GuaranteeLicenseJob.class);
                TimeUnit unit = TimeUnit.MINUTES;
                // The request gets the same tag as the unique name used below.
                OneTimeWorkRequest request = ((OneTimeWorkRequest.Builder)builder).addTag("GuaranteeLicenseJob").setConstraints(constraints).build();
                Objects.requireNonNull(jobManager);
                // Enqueued under the fixed name GuaranteeLicenseJob, so repeated calls target one
                // unique work name rather than adding separately named jobs.
                // guess: work still pending (the job itself, when it runs this) is kept.
                jobManager.enqueueUniqueWork("GuaranteeLicenseJob", ExistingWorkPolicy.KEEP, Collections.singletonList(request));
                return guarantor.verifyLicense();
            }
            // Case 0 falls out of the switch to the pendingState lookup.
            case 0: 
        }
        // guess: MapPresenter's lateinit styleState (MapViewState and pendingState are not in the first commit).
        StyleState state = ((MapPresenter)this.target).styleState;
        return state == null ? null : state;
    }

    public LicenseJobCallable(Object object, int kind) {
        this.kind = kind;
        this.target = object;
    }
}
