/*
 * Source of a one-result stream that shows its outcome to callbacks first (RxJava 1's
 * Single.doOnEach): onSuccess sees the result, onError the failure, then it goes on downstream.
 * A callback that throws on the result turns it into that failure. OnValue and OnError hand the
 * outcome to a consumer of Events, as BootController's step watcher takes it.
 */
package ndrive;

import java.util.Objects;

public final class SingleDoOnEvent<T> implements Flowable.OnSubscribe<T> {
    public final Flowable<T> source;
    public final Consumer<? super T> onSuccess;
    public final Consumer<Throwable> onError;

    public SingleDoOnEvent(Flowable<T> source, Consumer<? super T> onSuccess, Consumer<Throwable> onError) {
        this.source = Objects.requireNonNull(source, "source is null");
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public void subscribe(Object s) {
        final SingleSubscriber<? super T> subscriber = (SingleSubscriber<? super T>) s;
        SingleSubscriber<T> parent = new SingleSubscriber<T>() {
            @Override
            public void onNext(T value) {
                try {
                    onSuccess.accept(value);
                } catch (Throwable e) {
                    subscriber.onError(e);
                    return;
                }
                subscriber.onNext(value);
            }

            @Override
            public void onError(Throwable error) {
                try {
                    onError.accept(error);
                } catch (Throwable e) {
                    error.addSuppressed(e);
                }
                subscriber.onError(error);
            }
        };
        subscriber.add(parent);
        source.subscribeActual(parent);
    }

    /** A stream's outcome: its result, or the failure (then error is set). */
    public static final class Outcome implements Event {
        public final Object value;
        public final Throwable error;

        public Outcome(Object value, Throwable error) {
            this.value = value;
            this.error = error;
        }
    }

    /** Hands a result to the consumer as an Outcome. */
    public static final class OnValue implements Consumer<Object> {
        public final Consumer<Object> consumer;

        public OnValue(Consumer<Object> consumer) {
            this.consumer = consumer;
        }

        @Override
        public void accept(Object value) {
            consumer.accept(new Outcome(value, null));
        }
    }

    /** Hands a failure to the consumer as an Outcome. */
    public static final class OnError implements Consumer<Throwable> {
        public final Consumer<Object> consumer;

        public OnError(Consumer<Object> consumer) {
            this.consumer = consumer;
        }

        @Override
        public void accept(Throwable error) {
            consumer.accept(new Outcome(null, error));
        }
    }
}
