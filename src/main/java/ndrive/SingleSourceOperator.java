/*
 * Adapts an item source into a single-value stream. Each subscription wraps the ValueSubscriber in
 * a SingleItemObserver, registers it, and only then starts the source. The observer holds at most
 * one value and delivers it on completion. No value, or more than one, becomes an error instead.
 */
package ndrive;

import java.util.NoSuchElementException;

public final class SingleSourceOperator<T> implements SingleStream.SubscribeHandler {
    public final Observable.OnSubscribe<T> source;
    public SingleSourceOperator(Observable.OnSubscribe<T> source) {
        this.source = source;
    }

    @Override
    public final void subscribe(Object downstream) {
        ValueSubscriber<? super T> subscriber = (ValueSubscriber<? super T>) downstream;
        SingleItemObserver<T> parent = new SingleItemObserver<>(subscriber);
        subscriber.subscriptions.add(parent);

        source.call(parent);
    }

    public static final class SingleItemObserver<T> extends BaseSubscriber<T> {
        public final ValueSubscriber<? super T> downstream;

        /**
         * 0 means nothing received, 1 means one value is held, and 2 means finished. Once the
         * state is 2, later onSuccess and onComplete calls do nothing.
         */
        public int state;
        public T value;

        public SingleItemObserver(ValueSubscriber<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public final void onNext(T value) {
            final int state = this.state;

            if (state == 0) {
                this.state = 1;
                this.value = value;
            } else if (state == 1) {
                // A second value ends the stream with an error, and the held value is never
                // delivered.
                this.state = 2;
                downstream.onError(new IndexOutOfBoundsException("The upstream produced more than one value"));
            }
        }

        @Override
        public final void onError(Throwable e) {
            // Once finished, an error cannot go downstream again, so it is passed to
            // ErrorHooks.onError instead.
            if (state == 2) {
                ErrorHooks.onError(e);
            } else {
                // The held value is cleared before the error is forwarded.
                value = null;
                downstream.onError(e);
            }
        }

        @Override
        public final void onCompleted() {
            final int state = this.state;

            if (state == 0) {
                // Completing without a value signals NoSuchElementException, and state stays 0.
                downstream.onError(new NoSuchElementException());
            } else if (state == 1) {
                this.state = 2;
                final T value = this.value;
                // The field is cleared before delivery, so the observer no longer references the
                // value.
                this.value = null;
                downstream.onSuccess(value);
            }
        }
    }
}
