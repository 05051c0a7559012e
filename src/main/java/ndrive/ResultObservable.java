/*
 * Turns every upstream signal into a downstream item. Each value becomes a StreamEvent, an error
 * becomes a StreamEvent holding a ResultError, and completion becomes StreamEvent.COMPLETE. After
 * an error or completion the downstream is also completed, so it never receives onError from this
 * operator.
 */
package ndrive;

import java.util.Objects;

public final class ResultObservable<T> extends UpstreamObservable<T, StreamEvent<T>> {
    public ResultObservable(Publisher2<T> publisher) {
        super(publisher);
    }

    @Override
    public final void subscribeActual(ValueObserver<? super StreamEvent<T>> w2) {
        this.upstream.subscribe(new ResultObserver<>(w2));
    }

    public static final class ResultObserver<T> implements ValueObserver<T>, Disposable {
        public Disposable upstream;
        public final ValueObserver<? super StreamEvent<T>> downstream;

        public ResultObserver(ValueObserver<? super StreamEvent<T>> w2) {
            this.downstream = w2;
        }

        @Override
        public final void onSubscribe(Disposable handle) {
            // The handle is stored only when HandleChecks.validate accepts it; the observer passes
            // itself downstream so dispose and isDisposed reach the upstream.
            if (HandleChecks.validate(this.upstream, handle)) {
                this.upstream = handle;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public final void onNext(T t) {
            ValueObserver<? super StreamEvent<T>> observer = this.downstream;
            // A null value is rejected with a NullPointerException before it is wrapped.
            Objects.requireNonNull(t, "value is null");
            observer.onNext(new StreamEvent<>(t));
        }

        @Override
        public final void onError(Throwable th) {
            Objects.requireNonNull(th, "error is null");
            StreamEvent event = new StreamEvent<>(new ResultValue.ResultError(th));
            ((ValueObserver) this.downstream).onNext(event);
            this.downstream.onComplete();
        }

        @Override
        public final void onComplete() {
            ((ValueObserver) this.downstream).onNext(StreamEvent.COMPLETE);
            this.downstream.onComplete();
        }

        @Override
        public final void dispose() {
            this.upstream.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return this.upstream.isDisposed();
        }
    }
}
