/*
 * Wraps a source publisher and, on each subscription, puts a DownstreamObserver between the source
 * and the subscriber. The observer passes on the subscription, errors and completion, but its
 * onNext ignores every value. So the subscriber sees only the end of the stream. Disposing goes to
 * the upstream disposable saved in onSubscribe.
 */
package ndrive;

public final class SubscribeWrapper<T> extends UpstreamObservable<T,T> {

    public SubscribeWrapper(Publisher2<T> Publisher2) {
        super(Publisher2);
    }

    @Override
    public final void subscribeActual(ValueObserver<? super T> subscriber) {
        this.source.subscribe(new SubscribeWrapper.DownstreamObserver<>(subscriber));
    }

    public static final class DownstreamObserver<T> implements ValueObserver<T>, Disposable {

        public Disposable upstreamDisposable;
        public final ValueObserver<? super T> downstream;

        public DownstreamObserver(ValueObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public final void onSubscribe(Disposable dispo) {
            this.upstreamDisposable = dispo;
            this.downstream.onSubscribe(this);
        }

        @Override
        public final void onNext(T value) {

        }

        @Override
        public final void onError(Throwable error) {
            this.downstream.onError(error);
        }

        @Override
        public final void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public final void dispose() {
            this.upstreamDisposable.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return this.upstreamDisposable.isDisposed();
        }
    }

}
