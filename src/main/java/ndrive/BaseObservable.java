/*
 * Base of the streams that deliver to a ValueObserver (onSubscribe, onNext..., onError or
 * onComplete): subscribe checks the observer and hands it to the subclass's subscribeActual.
 */
package ndrive;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import java.util.Objects;

public abstract class BaseObservable<T> implements Publisher2<T> {

    public abstract void subscribeActual(ValueObserver<? super T> observer);

    @Override
    public final void subscribe(ValueObserver<? super T> observer) {
        Objects.requireNonNull(observer, "observer is null");
        try {
            subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            // Nothing can be delivered once subscribeActual has failed: the error goes to the
            // global handler and the caller gets a NullPointerException carrying it.
            RxJavaPlugins.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }

    /**
     * This stream as an Observable2 that first gives value and then this stream's items (the
     * code-entry screen's submit button stays disabled until the validator answers). Cancelling
     * the Observable2 disposes this stream.
     */
    public final Observable2<T> withDefault(T value) {
        io.reactivex.rxjava3.core.Observable<T> items = io.reactivex.rxjava3.core.Observable.create(emitter -> subscribe(new ValueObserver<T>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                emitter.setCancellable(disposable::dispose);
            }

            @Override
            public void onNext(T item) {
                emitter.onNext(item);
            }

            @Override
            public void onError(Throwable error) {
                emitter.onError(error);
            }

            @Override
            public void onComplete() {
                emitter.onComplete();
            }
        }));
        return Observable2.fromRx(items.startWithItem(value).toFlowable(io.reactivex.rxjava3.core.BackpressureStrategy.LATEST));
    }
}
