/*
 * Gathers every upstream item into one collection and emits that collection once, when the source
 * completes. subscribeActual gets a fresh collection from the supplier for each subscriber, then
 * subscribes a CollectSubscriber that adds each item and requests unbounded demand. On completion
 * the filled collection goes to complete; an error clears the collection and goes straight
 * downstream.
 */
package ndrive;

import java.util.Collection;
import java.util.Objects;
import java.util.concurrent.Callable;

import io.reactivex.rxjava3.exceptions.Exceptions;

public final class CollectOperator<T,U extends Collection<? super T>> extends UpstreamFlowable<T,U>{
    public final Callable<U> collectionSupplier;

    public static final class CollectSubscriber<T, U extends Collection<? super T>>
            extends SingleValueSubscription<U> implements QueueSubscriber<T>, Subscription2 {

        public Subscription2 upstream;

        public CollectSubscriber(DownstreamSubscriber<? super U> actual, U collection) {
            super(actual);
            this.value = collection;
        }

        @Override
        public final void onNext(T t) {
            Collection<T> collection = (Collection<T>)value;
            if( collection != null){
              collection.add(t);
            }
        }
        @Override
        public final void onError(Throwable e) {
            // Clearing the collection first turns any later onNext into a no-op through its null
            // check, and drops the partial result.
            value = null;
            downstream.onError(e);
        }

        @Override
        public final void onComplete() {
            complete(value);
        }
        @Override
        public final void onSubscribe(Subscription2 s) {
            if(SubscriptionHelper.validate(upstream,s)){
                upstream = s;
                downstream.onSubscribe(this);
                // Unbounded demand is needed because every item must be collected whatever the
                // downstream demand is; downstream only ever sees the single final value.
                s.request(Long.MAX_VALUE);
            }
        }
        @Override
        public final void cancel() {
            super.cancel();
            upstream.cancel();
        }
    }

    public CollectOperator(Observable2<T> source,
                           Callable<U> collectionSupplier) {
        super(source);
        this.collectionSupplier = collectionSupplier;
    }


    @Override
    public final void subscribeActual(final DownstreamSubscriber<? super U> s){
       U collection;
        try{
            collection = collectionSupplier.call();
            Objects.requireNonNull(collection, "The collectionSupplier returned a null collection. Null values are generally not allowed in 2.x operators and sources.");
        }catch(Throwable t){
            Exceptions.throwIfFatal(t);
            // Downstream must get onSubscribe before onError, so an empty subscription is handed
            // over first when the supplier throws or returns null.
            s.onSubscribe(EmptySubscription.INSTANCE);
            s.onError(t);
            return;
        }
        this.source.subscribe(new CollectSubscriber<T,U>(s,collection));
    }
}
