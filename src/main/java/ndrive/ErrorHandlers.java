/*
 * Shared error callbacks of the stream layer. ON_ERROR_MISSING is the error callback of a
 * subscription made without one: the error is wrapped in OnErrorNotImplementedException and goes
 * to the global handler. DEFAULT hands the error to the global handler as it is. IGNORE, given to
 * onErrorReturn, drops the error and lets the stream go on with an empty (null) value.
 */
package ndrive;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;

public final class ErrorHandlers {
    public static final Consumer<Throwable> ON_ERROR_MISSING = error -> ErrorHooks.onError(new OnErrorNotImplementedException(error));

    public static final Consumer<Throwable> DEFAULT = ErrorHooks::onError;

    public static final Mapper<Throwable, Object> IGNORE = error -> null;

    private ErrorHandlers() {
    }
}
