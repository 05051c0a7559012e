package ndrive;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;

import com.batch.android.BatchUserDataEditor;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.util.List;

public final class DispatchRunnable5
implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable5(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                JobService jobService = (JobInfoSchedulerService)this.first;
                JobParameters jobParameters = (JobParameters)this.second;
                int schedulerConstant = JobInfoSchedulerService.a;
                jobService.jobFinished(jobParameters, false);
                return;
            }
            case 1: {
                com.batch.android.module.f.i((com.batch.android.module.f)this.first, (Context)this.second);
                return;
            }
            case 0: 
        }
        BatchUserDataEditor.j((List)this.first, (com.batch.android.core.a0)this.second);
    }
}
