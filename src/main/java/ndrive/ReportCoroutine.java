/*
 * The coroutine body ErrorReporter.launchReport starts for one ErrorReport: it remembers the
 * report's cause (weakly) as the last one reported, so the same throwable is not reported twice in
 * a row, and writes the report, marked fatal or not, to the error log.
 */
package ndrive;

import android.util.Log;

import java.lang.ref.WeakReference;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ReportCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ErrorReport report;

    public ReportCoroutine(ErrorReport report, Continuation completion) {
        super(2, completion);
        this.report = report;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ReportCoroutine(report, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ReportCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Throwable cause = report.cause;
        ErrorReporter.lastReportedRef = new WeakReference(cause);
        Log.e("ErrorReporter", (report.fatal ? "fatal: " : "non-fatal: ") + cause, cause);
        return Unit.INSTANCE;
    }
}
