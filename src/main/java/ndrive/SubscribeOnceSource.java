/*
 * Source of the download queue's one-off download (startDownload): on subscription it subscribes
 * the progress stream once to the observer (each value, the error, the end) and then ends.
 */
package ndrive;

public final class SubscribeOnceSource<T> implements Observable.OnSubscribe<Object> {
    public final Observable<T> source;
    public final CallbackObserver<T> observer;

    public SubscribeOnceSource(Observable<T> source, CallbackObserver<T> observer) {
        this.source = source;
        this.observer = observer;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void call(Object subscriber) {
        source.subscribe(observer::onSuccess, observer::onError, observer::onComplete);
        ((BaseSubscriber<Object>) subscriber).onCompleted();
    }
}
