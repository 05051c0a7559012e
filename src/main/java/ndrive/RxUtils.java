/*
 * Stream helper of the onboarding map selector: schedule turns a one-shot result into a stream
 * with the app's usual threading (subscribed on io, observed on the main thread).
 */
package ndrive;

public final class RxUtils {
    private RxUtils() {
    }

    @SuppressWarnings("unchecked")
    public static <T> Observable<T> schedule(Flowable<T> result) {
        return (Observable<T>) BlockingUtils.transformer(null).call(result.toObservable());
    }
}
