/*
 * Callable with two jobs chosen by kind. Kind 0 returns MapPresenter's pendingState, or null when
 * there is none. Any other kind sets the guarantee flag, enqueues a one-time GuaranteeLicenseJob
 * that requires a connected network, then returns the result of verifyLicense.
 */
package ndrive;

import androidx.work.NetworkType;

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
                LicenseGuarantor guarantor = (LicenseGuarantor)this.target;
                Objects.requireNonNull(guarantor.licenseService);
                // The flag is set before the job is enqueued, so it is already true when the job
                // is scheduled.
                guarantor.settings.guaranteeFlag().set(Boolean.TRUE);
                JobManager jobManager = guarantor.jobManager;
                JobConstraints.Builder constraintsBuilder = new JobConstraints.Builder();
                constraintsBuilder.networkType = NetworkType.CONNECTED;
                JobConstraints constraints = new JobConstraints(constraintsBuilder);
                JobRequest.Builder<OneTimeJobRequest.Builder, OneTimeJobRequest> builder = new OneTimeJobRequest.Builder(GuaranteeLicenseJob.class);
                TimeUnit unit = TimeUnit.MINUTES;
                // The request gets the same tag as the unique name used below.
                OneTimeJobRequest request = ((OneTimeJobRequest.Builder)builder.configure()).addTag("GuaranteeLicenseJob").setConstraints(constraints).build();
                Objects.requireNonNull(jobManager);
                // Enqueued under the fixed name GuaranteeLicenseJob, so repeated calls target one
                // unique work name rather than adding separately named jobs.
                jobManager.enqueueUnique("GuaranteeLicenseJob", Collections.singletonList(request));
                return guarantor.verifyLicense();
            }
            // Case 0 falls out of the switch to the pendingState lookup.
            case 0: 
        }
        MapViewState state = ((MapPresenter)this.target).pendingState;
        return state == null ? null : state;
    }

    public LicenseJobCallable(Object object, int kind) {
        this.kind = kind;
        this.target = object;
    }
}
