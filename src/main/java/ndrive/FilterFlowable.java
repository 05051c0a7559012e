/*
 * Skips leading items while a fixed predicate holds, then passes every later item through
 * untouched; the predicate is always SwitchFunction2.idleStateCheck. Each subscription gets its
 * own FilterSubscriber, so whether the gate is open is tracked separately for each subscriber.
 */
package ndrive;

import io.reactivex.rxjava3.exceptions.Exceptions;

public final  class FilterFlowable<T> extends UpstreamFlowable<T,T>
{
    public final Predicate2<? super T> predicate;

    public FilterFlowable(Observable2 paramObservable2)
    {
        super(paramObservable2);

        this.predicate=SwitchFunction2.idleStateCheck;
    }

    @Override
    public final void subscribeActual(DownstreamSubscriber<? super T> paramSubscriber2)
    {
        this.source.subscribe(new FilterSubscriber<>(paramSubscriber2,this.predicate));
    }

    public static final  class FilterSubscriber<T>
            implements QueueSubscriber<T>, Subscription2
    {
        public Subscription2 upstream;
        public boolean done;
        public final DownstreamSubscriber<? super T> downstream;
        public final Predicate2<? super T> predicate;

        public FilterSubscriber(DownstreamSubscriber<? super T> paramSubscriber2,Predicate2<? super T> paramPredicate2)
        {
            this.downstream=paramSubscriber2;
            this.predicate=paramPredicate2;
        }

        @Override
        public final void onNext(T paramT)
        {
            // Once the gate is open, items are forwarded without testing the predicate again.
            if(done)
            {
                this.downstream.onNext(paramT);
                return;
            }
            boolean bool;
            try
            {
                bool=this.predicate.test(paramT);
            }
            catch (Throwable localThrowable)
            {
                // A throwing predicate cancels upstream and ends the stream with that error, after
                // ColorUtils.throwIfFatal has seen it.
                Exceptions.throwIfFatal(localThrowable);
                this.upstream.cancel();
                this.downstream.onError(localThrowable);
                return;
            }
            // Items are skipped while the predicate holds; the first failing one opens the gate
            if(bool)
                this.upstream.request(1L);
            else
            {
                this.done = true;
                this.downstream.onNext(paramT);
            }
        }

        @Override
        public final void onSubscribe(Subscription2 paramSubscription)
        {
            // Only the first valid subscription is kept, and then this subscriber is handed
            // downstream as its subscription.
            if (SubscriptionHelper.validate(this.upstream, paramSubscription))
            {
                this.upstream = paramSubscription;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public final void onError(Throwable paramThrowable)
        {
            // Terminal signals are forwarded as they are, whether or not any item got past the
            // gate.
            DownstreamSubscriber<? super T> localFilterSubscriber =this.downstream;
            localFilterSubscriber.onError(paramThrowable);
        }

        @Override
        public final void onComplete()
        {
            DownstreamSubscriber<? super T> localFilterSubscriber =this.downstream;
            localFilterSubscriber.onComplete();
        }

        @Override
        public final void cancel()
        {
            this.upstream.cancel();
        }

        @Override
        public final void request(long paramLong)
        {
            this.upstream.request(paramLong);
        }
    }
}
