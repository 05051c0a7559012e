/*
 * Routes uncaught exceptions. A NullPointerException goes only to the NPE handler and stops there,
 * so the delegate never sees it. Any other throwable goes to the other handler and then, if one
 * was given, to the delegate.
 */
package ndrive;

public final class CrashHandler
implements Thread.UncaughtExceptionHandler {
    public final Function1Adapter npeHandler;
    public final Function1Adapter otherHandler;
    public final Thread.UncaughtExceptionHandler delegate;

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        Function1Adapter npeHandler = this.npeHandler;
        Function1Adapter otherHandler = this.otherHandler;
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.delegate;
        if (throwable instanceof NullPointerException) {
            npeHandler.invoke(throwable);
            return;
        }
        otherHandler.invoke(throwable);
        // A null delegate is allowed; the throwable then ends with the other handler.
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(thread, throwable);
        }
    }

    public CrashHandler(Function1Adapter npeHandler, Function1Adapter otherHandler, Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.npeHandler = npeHandler;
        this.otherHandler = otherHandler;
        this.delegate = uncaughtExceptionHandler;
    }
}
