/*
 * The error step a screen builds its stream chain with (onErrorResumeNext). trace is created while
 * the chain is built, so a failure carries the stack of the code that built the chain and not only
 * the point where it failed: it is added to the failure as a suppressed exception. With report set
 * the failure goes to the app's error loggers (AppLog.logError) under message. With propagate set the
 * stream then fails with it; otherwise it goes on with fallback, or ends when fallback is null.
 */
package ndrive;

public final class ChainErrorReporter implements Mapper<Throwable, Observable<Object>> {
    public final boolean report;
    public final String message;
    public final RuntimeException trace;
    public final boolean propagate;
    public final Observable<Object> fallback;

    public ChainErrorReporter(boolean report, String message, RuntimeException trace, boolean propagate, Observable<Object> fallback) {
        this.report = report;
        this.message = message;
        this.trace = trace;
        this.propagate = propagate;
        this.fallback = fallback;
    }

    @Override
    public Observable<Object> apply(Throwable error) {
        error.addSuppressed(trace);
        if (report) {
            AppLog.logError(message, error);
        }
        if (propagate) {
            return Observable.error(error);
        }
        return fallback != null ? fallback : Observable.empty();
    }
}
