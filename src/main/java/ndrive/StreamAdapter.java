/*
 * Adapts a one-value RxJava load (a Single) to the app's stream type, so DelegateHandler can map
 * it with the app's Mapper (a store's load by key, a signpost load).
 */
package ndrive;

import io.reactivex.rxjava3.core.Single;

public final class StreamAdapter {
    private StreamAdapter() {
    }

    /** An Observable2 (a service's state stream) as the app's Observable. */
    public static <T> Observable<T> toObservable(Observable2<T> source) {
        return Observables.from(source);
    }

    public static <T> Observable2<T> adapt(Single<T> source) {
        return Observable2.fromRx(source.toFlowable());
    }
}
