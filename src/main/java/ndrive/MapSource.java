/*
 * A stream that runs work's Completable for every item of source, all at the same time, and
 * completes once source and every one of them have completed; the first failure ends it with
 * that error. It emits no items. The history repository builds it to save or look up each stored
 * entry (fetchAll, refresh) and waits for its end; Observable.flatMapCompletable is built on it.
 */
package ndrive;

public final class MapSource<T> implements Observable.OnSubscribe<T> {
    public final Observable<?> source;
    public final Mapper<Object, ?> work;

    public MapSource(Observable<?> source, Mapper<?, ?> work) {
        this.source = source;
        this.work = (Mapper<Object, ?>) work;
    }

    @Override
    public final void call(Object subscriber) {
        final BaseSubscriber<? super T> s = (BaseSubscriber<? super T>) subscriber;
        final io.reactivex.rxjava3.disposables.Disposable disposable = Observable.toRx(source)
                .flatMapCompletable(b -> (io.reactivex.rxjava3.core.CompletableSource) work.apply(b.value))
                .subscribe(s::onCompleted, s::onError);
        s.add(new SubscriptionHandle() {
            @Override
            public void unsubscribe() {
                disposable.dispose();
            }

            @Override
            public boolean isUnsubscribed() {
                return disposable.isDisposed();
            }
        });
    }
}
