/*
 * logErrors(message) gives a stream transformer that logs a stream's error together with the
 * message on its way to the subscriber; items and the error itself pass on unchanged.
 * DelegateHandler (kind 11) wraps the signpost load with it.
 */
package ndrive;

public final class ErrorLogging {
    private static final Logger2 LOGGER = AppLog.tagFor(ErrorLogging.class).build();

    private ErrorLogging() {
    }

    public static Observable.Transformer logErrors(final String message) {
        return observable -> Observable.fromRx(Observable.toRx((Observable<?>) observable)
                .doOnError(error -> LOGGER.errorWithThrowable(error, message)));
    }
}
