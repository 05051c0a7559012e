/*
 * One error report handed to the report coroutine: the failure, and two flags that
 * ErrorReporter.handleUncaught sets together when an ExceptionFilter matched (the failure is
 * marked fatal and is rethrown after reporting).
 */
package ndrive;

public final class ErrorReport {

    public final Throwable cause;

    public final boolean fatal;

    public final boolean rethrown;

    public ErrorReport(Throwable cause, boolean fatal, boolean rethrown) {
        this.cause = cause;
        this.fatal = fatal;
        this.rethrown = rethrown;
    }
}
