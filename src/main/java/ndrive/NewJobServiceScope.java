/*
 * The coroutine BaseJobService.onStartJob launches for one job. The service gives its
 * subclasses no work of their own to run, so the body only reports the job as finished, without
 * asking for a reschedule; onStartJob returned true and left that report to this coroutine.
 */
package ndrive;

import android.app.job.JobParameters;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NewJobServiceScope extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BaseJobService service;
    public final JobParameters params;

    public NewJobServiceScope(BaseJobService service, JobParameters params, Continuation completion) {
        super(2, completion);
        this.service = service;
        this.params = params;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new NewJobServiceScope(service, params, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((NewJobServiceScope) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        service.jobFinished(params, false);
        return Unit.INSTANCE;
    }
}
