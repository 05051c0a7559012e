/*
 * Error step of the ItemObserver operators (RxJava 1's Exceptions.throwOrReport): a fatal error is
 * rethrown, any other goes to the observer's onError.
 */
package ndrive;

import io.reactivex.rxjava3.exceptions.Exceptions;

public final class ErrorHandling {
    private ErrorHandling() {
    }

    public static void throwOrReport(Throwable error, ItemObserver<?> observer) {
        Exceptions.throwIfFatal(error);
        observer.onError(error);
    }
}
