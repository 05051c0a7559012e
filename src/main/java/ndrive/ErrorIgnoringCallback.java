package ndrive;

/**
 * A shared consumer that casts each received value to Throwable, so a non-Throwable throws
 * ClassCastException, and otherwise does nothing.
 */
public final class ErrorIgnoringCallback implements Consumer {
    public static final ErrorIgnoringCallback INSTANCE = new ErrorIgnoringCallback();

    @Override
    public final void accept(Object obj) {
        // The error is ignored.
        Throwable error = (Throwable) obj;
    }
}
