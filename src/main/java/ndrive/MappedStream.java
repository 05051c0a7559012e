/*
 * Passes every item of the source through the mapper and emits the result. A mapper that throws,
 * or returns null, cancels the source and ends the stream with that error; after that the
 * source's further signals are dropped.
 */
package ndrive;

import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import java.util.Objects;

/**
 * Each subscriber gets its own MapSubscriber, which sits between the source and that subscriber:
 * items go down through the mapper, while requests and cancels go straight up. The done flag lets
 * only one terminal signal reach the downstream.
 */
public class MappedStream<T, R> extends UpstreamFlowable<T, R> {
    public final Mapper<? super T, ? extends R> mapper;

    public MappedStream(StreamSource<T> source, Mapper<? super T, ? extends R> mapper) {
        super(source);
        this.mapper = Objects.requireNonNull(mapper, "mapper is null");
    }

    @Override
    public void subscribeActual(DownstreamSubscriber<? super R> subscriber) {
        // A new MapSubscriber per subscription keeps upstream and done separate for each
        // subscriber.
        source.subscribe(new MapSubscriber<T, R>(subscriber, mapper));
    }

    public static final class MapSubscriber<T, R> implements DownstreamSubscriber<T>, Subscription2 {
        public final DownstreamSubscriber<? super R> downstream;
        public final Mapper<? super T, ? extends R> mapper;
        public Subscription2 upstream;
        public boolean done;

        public MapSubscriber(DownstreamSubscriber<? super R> downstream, Mapper<? super T, ? extends R> mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }

        @Override
        public void onSubscribe(Subscription2 subscription) {
            if (SubscriptionHelper.validate(this.upstream, subscription)) {
                this.upstream = subscription;
                // Handing down this wrapper rather than the source's subscription routes the
                // downstream's request and cancel through the methods below.
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T item) {
            // Once a mapper failure has ended the stream, items the source still sends are
            // ignored.
            if (done) {
                return;
            }
            R result;
            try {
                result = Objects.requireNonNull(mapper.apply(item), "The mapper function returned a null value.");
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                // The source is cancelled first so it stops, then onError sets done and reports
                // the mapper's error.
                upstream.cancel();
                onError(e);
                return;
            }
            downstream.onNext(result);
        }

        @Override
        public void onError(Throwable error) {
            if (done) {
                // An error after termination goes to the global RxJava error handler rather than
                // the downstream.
                RxJavaPlugins.onError(error);
                return;
            }
            done = true;
            downstream.onError(error);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            downstream.onComplete();
        }

        @Override
        public void request(long n) {
            // Demand passes through one for one, since each item yields exactly one result.
            upstream.request(n);
        }

        @Override
        public void cancel() {
            upstream.cancel();
        }
    }
}
