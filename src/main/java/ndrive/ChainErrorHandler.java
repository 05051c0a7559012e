/*
 * Ends a loader chain's failure with a fallback stream (ChainedLoader.loadOriginal). With logError
 * set the failure goes to the log, together with the trace of the call site that built the chain
 * and its message; the stream then continues with fallback. What the fourth argument switched is
 * not in the code (the only caller passes false): it is kept, unused.
 */
package ndrive;

public final class ChainErrorHandler implements Observable.Transformer<Object, Object> {
    public final boolean logError;
    public final String message;
    public final RuntimeException trace;
    public final boolean flag;
    public final Observable<?> fallback;

    public ChainErrorHandler(boolean logError, String message, RuntimeException trace, boolean flag, Observable<?> fallback) {
        this.logError = logError;
        this.message = message;
        this.trace = trace;
        this.flag = flag;
        this.fallback = fallback;
    }

    @Override
    public Object call(Object observable) {
        return ((Observable<Object>) observable).onErrorResumeNext(error -> {
            if (logError) {
                error.addSuppressed(trace);
                AppLog.logWarning("ChainedLoader", error, "%s", message);
            }
            return (Observable<Object>) fallback;
        });
    }
}
