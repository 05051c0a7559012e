/*
 * Brings a one-value source (an RxJava Single such as a stored home or work place, or a
 * ResultStream lookup) into the app's single-value Flowable, as the deep-link resolver's blocking
 * look-ups take it.
 */
package ndrive;

public final class AsyncBridge {

    private AsyncBridge() {
    }

    public static <T> Flowable<T> wrap(io.reactivex.rxjava3.core.Single<T> single) {
        return Flowable.fromSingle(single);
    }

    public static <T> Flowable<T> wrap(ResultStream<T> stream) {
        return Flowable.fromSingle(ResultStream.toRx(stream));
    }
}
