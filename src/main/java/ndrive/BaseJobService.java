/*
 * Runs every scheduled job as a coroutine on a background dispatcher instead of on the main
 * thread. The constructor builds the scope; onStartJob launches into it and onStopJob cancels all
 * of it and builds a fresh one. Subclasses cannot override the lifecycle methods, because all of
 * them are final.
 */
package ndrive;

import android.app.job.JobParameters;
import android.app.job.JobService;

import java.util.Objects;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class BaseJobService extends JobService {
    public CoroutineScopeImpl coroutineScope;

    public BaseJobService() {
        CoroutineDispatcher backgroundDispatcher = AppDefaults.defaultStyle;
        // The background dispatcher is checked before the scope is built, so construction fails at
        // once if it is missing.
        Objects.requireNonNull(backgroundDispatcher);
        this.coroutineScope = (CoroutineScopeImpl) ScopeFactory.create(backgroundDispatcher);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final boolean onStartJob(JobParameters jobParameters) {
        CoroutineBuilders.launch(this.coroutineScope, null, new NewJobServiceScope(this, jobParameters, null), 3);
        // Returning true tells JobScheduler the work continues asynchronously in the launched
        // coroutine, which is then responsible for finishing the job.
        return true;
    }

    @Override
    public final boolean onStopJob(JobParameters jobParameters) {
        ScopeFactory.cancel(this.coroutineScope);
        this.coroutineScope = (CoroutineScopeImpl) ScopeFactory.create(Objects.requireNonNull(AppDefaults.defaultStyle));
        // Cancels every coroutine in the shared scope, not only the one for this job, and
        // returning false asks JobScheduler not to reschedule.
        return false;
    }
}
