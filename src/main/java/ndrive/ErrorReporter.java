/*
 * Routes thrown exceptions into asynchronous error reports launched on a shared coroutine scope.
 * recordFailure reports every non-cancellation failure and then returns. handleUncaught also lets
 * an ExceptionFilter mark a failure to be rethrown after reporting; both methods first clear the
 * thread-local name and reset the ReportStrategy. Cancellations are rethrown, and are reported
 * only when they are a ScopeCancellation. All state is static and volatile, so it is shared across
 * threads.
 */
package ndrive;

import java.lang.ref.WeakReference;
import java.util.concurrent.CancellationException;

public final class ErrorReporter {

    public static final ErrorReporter INSTANCE = new ErrorReporter();

    /**
     * Held weakly, so remembering the last report never keeps its throwable alive; launchReport
     * skips a cause identical to it.
     */
    public static volatile WeakReference lastReportedRef;

    public static volatile ExceptionFilter exceptionFilter;

    /**
     * The last throwable that handleUncaught rethrew, so a second delivery of the same object is
     * ignored.
     */
    public static volatile Throwable lastThrown;

    public static volatile ReportStrategy reportStrategy = new DefaultReportStrategy();

    public static final ThreadLocal threadLocalName = new ThreadLocal<>();

    public static volatile CoroutineScopeImpl scope =
            (CoroutineScopeImpl) ScopeFactory.create(AppDefaults.defaultStyle);

    public final void recordFailure(Throwable ex) {

        if (!(ex instanceof CancellationException)) {
            ReportStrategy errorReporter = ErrorReporter.reportStrategy;
            ThreadLocal threadLocal = threadLocalName;
            String threadName = (String) threadLocal.get();
            if (threadName != null) {
                threadLocal.remove();
            }
            errorReporter.reset();
            launchReport(new ErrorReport(ex, false, false));
            return;
        }
        if (ex instanceof ScopeCancellation) {
            launchReport(new ErrorReport(ex, false, false));
        }
        throw rethrow(ex);
    }

    public final void handleUncaught(Throwable ex) {

        // This is an identity check only: an equal but distinct throwable is processed normally.
        if (ex == lastThrown) {
            return;
        }
        if (ex instanceof CancellationException) {
            if (ex instanceof ScopeCancellation) {
                launchReport(new ErrorReport(ex, false, false));
            }
            throw rethrow(ex);
        }
        ExceptionFilter filter = exceptionFilter;
        // A matching filter makes the report carry both flags set and lets the exception escape
        // after reporting.
        boolean shouldThrow = filter != null && filter.matches(ex);
        ReportStrategy errorReporter = reportStrategy;
        ThreadLocal threadLocal = threadLocalName;
        String threadName = (String) threadLocal.get();
        if (threadName != null){
            threadLocal.remove();
        }
        errorReporter.reset();
        ErrorReport report = new ErrorReport(ex, shouldThrow, shouldThrow);
        if (shouldThrow) {
            lastThrown = ex;
            launchReport(report);
            throw rethrow(ex);
        }
        launchReport(report);
    }


    public final kotlinx.coroutines.Job launchReport(ErrorReport errorReport) {

        final Throwable cause = errorReport.cause;
        WeakReference r = lastReportedRef;
        boolean is = cause == (r != null ? (Throwable) r.get() : null);
        if (is) {
            return null;
        }
        return CoroutineBuilders.launch(scope, null, new ReportCoroutine(errorReport, null), 3);
    }

    public final void reportCancellation(ScopeCancellation exception){
        launchReport(new ErrorReport(exception, false, false));
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged, checked or not;
        // the method never returns, and its RuntimeException return type only lets callers write
        // throw rethrow(ex).
        throw (T) thrown;
    }

}
