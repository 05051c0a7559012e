/*
 * Reduces a stream to a single result holding its last element. SingleSourceObserver requests
 * everything and keeps only the latest value. On completion it delivers that value as success or,
 * if nothing arrived, a NoSuchElementException. Errors pass straight through and drop any held
 * value.
 */
package ndrive;

import java.util.NoSuchElementException;

public final class SingleSourceObservable<T> extends ResultStream<T> {
   public final StreamSource<T> source;

   public SingleSourceObservable(StreamSource<T> observableSource) {
      this.source = observableSource;
   }

   @Override
   public final void subscribeActual(Subscriber<? super T> observer) {
      this.source.subscribe(new SingleSourceObservable.SingleSourceObserver<T>(observer));
   }

   public static final class SingleSourceObserver<T> implements DownstreamSubscriber<T>, Disposable {
      public final Subscriber<? super T> downstream;
      public Subscription2 subscription;
      public T value;

      public SingleSourceObserver(Subscriber downstream) {
         this.downstream = downstream;
      }

      @Override
      public final void onSubscribe(Subscription2 s) {
         if(SubscriptionHelper.validate(this.subscription, s)) {
            this.subscription = s;
            this.downstream.onSubscribe(this);
            // The request is unbounded because every element must be seen to know which one is
            // last.
            s.request(9223372036854775807L);
         }

      }

      @Override
      public final void onNext(T t) {
         // Each element overwrites the previous one, so only the last one survives until
         // completion.
         this.value = t;
      }

      @Override
      public final void onError(Throwable t) {
         this.subscription = SubscriptionHelper.CANCELLED;
         this.value = null;
         this.downstream.onError(t);
      }

      @Override
      public final void onComplete() {
         // Setting the subscription to CANCELLED first makes isDisposed true once a terminal event
         // has been handled.
         this.subscription = SubscriptionHelper.CANCELLED;
         T last = this.value;
         if(last != null) {
            // The value is cleared before signalling so the observer no longer holds a reference
            // to it.
            this.value = null;
            this.downstream.onSuccess(last);
         } else {
            this.downstream.onError(new NoSuchElementException());
         }

      }

      @Override
      public final void dispose() {
         this.subscription.cancel();
         this.subscription = SubscriptionHelper.CANCELLED;
      }

      @Override
      public final boolean isDisposed() {
         return this.subscription == SubscriptionHelper.CANCELLED;
      }
   }
}
