/*
 * Reduces a stream to a single result: the element at targetIndex, or the default value when the
 * stream completes before reaching it. Subscribing wraps the downstream in SingleElementObserver.
 * That observer requests every element, counts them, cancels upstream once the target arrives, and
 * reports success or an error exactly once. asFlowable offers the same lookup as an
 * ElementAtStream.
 */
package ndrive;

import java.util.NoSuchElementException;

public final class SingleElementObservable<T> extends ResultStream<T> implements ToCollectionSource<T> {
   public final Observable2<T> source;
   public final T value;
   public final long targetIndex;

   public SingleElementObservable(Observable2<T> source, T defaultItem) {
      this.source = source;
      // targetIndex is always 0 here, so the result is the first element.
      this.targetIndex = 0L;
      this.value = defaultItem;
   }

   @Override
   public final void subscribeActual(Subscriber<? super T> observer) {
      this.source.subscribe(new SingleElementObservable.SingleElementObserver<T>(observer, this.targetIndex, this.value));
   }

   @Override
   public final Observable2<T> asFlowable() {
      return new ElementAtStream<>(this.source, this.targetIndex, this.value, true);
   }

   public static final class SingleElementObserver<T> implements DownstreamSubscriber<T>, Disposable {
      public final Subscriber<? super T> downstream;
      public final long targetIndex;
      public final T defaultValue;
      public Subscription2 upstream;
      public long index;
      public boolean done;

      public SingleElementObserver(Subscriber<? super T> downstream, long index, T defaultValue) {
         this.downstream = downstream;
         this.targetIndex = index;
         this.defaultValue = defaultValue;
      }

      @Override
      public final void onSubscribe(Subscription2 s) {
         // validate rejects a second subscription; only the first is kept and announced
         // downstream.
         if(SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;
            this.downstream.onSubscribe(this);
            // Requests Long.MAX_VALUE, meaning unbounded, since the observer only counts elements
            // and applies no backpressure of its own.
            s.request(9223372036854775807L);
         }

      }

      @Override
      public final void onNext(T t) {
         if(!this.done) {
            long i = this.index;
            // With targetIndex 0, the first onNext matches: done is set and upstream is cancelled,
            // and the done check then ignores any later elements.
            if(i == this.targetIndex) {
               this.done = true;
               this.upstream.cancel();
               // Replacing upstream with CANCELLED makes isDisposed report true once a result has
               // been delivered.
               this.upstream = SubscriptionHelper.CANCELLED;
               this.downstream.onSuccess(t);
            } else {
               this.index = i + 1L;
            }
         }
      }

      @Override
      public final void onError(Throwable t) {
         // An error that arrives after the result was delivered cannot go downstream a second
         // time, so it goes to the global handler instead.
         if(this.done) {
            ErrorHooks.onError(t);
         } else {
            this.done = true;
            this.upstream = SubscriptionHelper.CANCELLED;
            this.downstream.onError(t);
         }
      }

      /**
       * When completion comes before the target element, a non-null default value is delivered;
       * otherwise NoSuchElementException is. A completion after the result only marks upstream as
       * cancelled.
       */
      @Override
      public final void onComplete() {
         this.upstream = SubscriptionHelper.CANCELLED;
         if(!this.done) {
            this.done = true;
            T v = this.defaultValue;
            if(v != null) {
               this.downstream.onSuccess(v);
            } else {
               this.downstream.onError(new NoSuchElementException());
            }
         }

      }

      @Override
      public final void dispose() {
         this.upstream.cancel();
         this.upstream = SubscriptionHelper.CANCELLED;
      }

      @Override
      public final boolean isDisposed() {
         return this.upstream == SubscriptionHelper.CANCELLED;
      }
   }
}
