/*
 * Builds subscriptions for a flat-map whose input yields at most one item that can be read at
 * subscription time. ScalarFlatMapPublisher maps a fixed value when subscribed, while
 * subscribeScalar first calls a Callable source to get its item and then maps it. In both paths, a
 * mapped source that is itself a Callable is called directly, and its value goes to the subscriber
 * through a SingleValueSubscription instead of a real subscription. Every failure or empty result
 * still gives the subscriber onSubscribe first, then exactly one onError or onComplete.
 */
package ndrive;

import io.reactivex.rxjava3.exceptions.Exceptions;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class ScalarFlatMapHelper {

    public static final class ScalarFlatMapPublisher<T, R> extends Observable2<R> {
        public final Mapper<? super T, ? extends StreamSource<? extends R>> mapper;
        public final T value;

        public ScalarFlatMapPublisher(T value, Mapper<? super T, ? extends StreamSource<? extends R>> mapper) {
            this.value = value;
            this.mapper = mapper;
        }

        @Override
        public final void subscribeActual(DownstreamSubscriber<? super R> subscriber) {
            EmptySubscription emptySubscription = EmptySubscription.INSTANCE;
            StreamSource<? extends R> source;
            try {
                StreamSource<? extends R> apply = this.mapper.apply(this.value);
                // A null from the mapper throws a NullPointerException here, which the catch below
                // turns into an onError.
                Objects.requireNonNull(apply, "The mapper returned a null Publisher");
                source = apply;
            } catch (Throwable e) {
                // The subscriber must receive onSubscribe before any terminal signal, so it is
                // given the no-op subscription first.
                subscriber.onSubscribe(emptySubscription);
                subscriber.onError(e);
                return;
            }
            // A Callable source is read synchronously instead of being subscribed to.
            if (source instanceof Callable) {
                Object result;
                try {
                    result = ((Callable) source).call();
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    subscriber.onSubscribe(emptySubscription);
                    subscriber.onError(e);
                    return;
                }
                // A null result means the source is empty, so the subscriber completes without
                // getting a value.
                if (result == null) {
                    subscriber.onSubscribe(emptySubscription);
                    subscriber.onComplete();
                    return;
                }
                subscriber.onSubscribe(new SingleValueSubscription(subscriber, result));
            } else {
                // Other sources are subscribed normally, and they send onSubscribe themselves.
                source.subscribe(subscriber);
            }
        }
    }

    // Returns false when the source is not a Callable; otherwise it has been handled here.
    public static <T, R> boolean subscribeScalar(StreamSource<T> source, DownstreamSubscriber<? super R> subscriber, Mapper<? super T, ? extends StreamSource<? extends R>> mapper) {
        EmptySubscription emptySubscription = EmptySubscription.INSTANCE;
        // Returning false leaves the subscriber untouched, so the caller can fall back to a normal
        // subscription.
        if (!(source instanceof Callable)) {
            return false;
        }
        T item;
        try {
            // Unchecked cast: the callable's result is taken to be the source's element type.
            item = (T) ((Callable) source).call();
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            subscriber.onSubscribe(emptySubscription);
            subscriber.onError(e);
            // True even on failure, because the subscriber has already been signalled and the
            // caller must not subscribe it again.
            return true;
        }
        if (item == null) {
            subscriber.onSubscribe(emptySubscription);
            subscriber.onComplete();
            return true;
        }
        StreamSource<? extends R> mapped;
        try {
            StreamSource<? extends R> apply = mapper.apply(item);
            Objects.requireNonNull(apply, "The mapper returned a null Publisher");
            mapped = apply;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            subscriber.onSubscribe(emptySubscription);
            subscriber.onError(e);
            return true;
        }
        // Once a non-Callable mapped source is subscribed directly, the scalar shortcut is
        // finished.
        if (!(mapped instanceof Callable)) {
            mapped.subscribe(subscriber);
            return true;
        }
        Object result;
        try {
            result = ((Callable) mapped).call();
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            subscriber.onSubscribe(emptySubscription);
            subscriber.onError(e);
            return true;
        }
        if (result == null) {
            subscriber.onSubscribe(emptySubscription);
            subscriber.onComplete();
            return true;
        }
        subscriber.onSubscribe(new SingleValueSubscription(subscriber, result));
        return true;
    }
}
