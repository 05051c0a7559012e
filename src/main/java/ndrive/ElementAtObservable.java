/*
 * Emits the item at a fixed position of a source stream as a single success; the only constructor
 * sets that position to 0, so it yields the first item. The subscriber requests everything and
 * counts items until its index equals the limit, then cancels upstream and reports success. A
 * completion before that point reports plain completion with no item. asFlowable builds an
 * ElementAtSource with no default value.
 */
package ndrive;

public final class ElementAtObservable<T> extends MaybeObservable<T> implements ToCollectionSource<T> {

	public final Observable2<T> source;

	public final long index;

	@Override
	public final Observable2<T> asFlowable() {
		return new ElementAtSource<T>(source, index, null, false);
	}
	
	public ElementAtObservable(Observable2 source) {
		this.source = source;
		this.index = 0L;
	}

	@Override
	public final void subscribeActual(ValueObserver<? super T> downstream) {

		source.subscribe(new ElementAtSubscriber<T>(downstream, index));
	}

	public static final class ElementAtSubscriber<T> implements QueueSubscriber<T>, Disposable {

		public final ValueObserver<? super T> downstream;

		public boolean done;

		public final long limit;
		
		public long index;

		public Subscription2 subscription;
		
		public ElementAtSubscriber(ValueObserver<? super T> downstream, long limit) {
			this.downstream = downstream;
			this.limit = limit;
		}

		@Override
		public final void onError(Throwable error) {
			// Errors arriving after success or completion cannot reach downstream, so they go to
			// the global undeliverable handler.
			if (done)
				UndeliverableErrors.report(error);
			else {
				done = true;
				subscription = SubscriptionState.CANCELLED;
				downstream.onError(error);
			}
		}
		
		@Override
		public final void onComplete() {
			// Completion after a success is ignored, because done is already set.
			subscription = SubscriptionState.CANCELLED;

			if (!done) {
				done = true;
				downstream.onComplete();
			}
		}

		@Override
		public final void dispose() {
			subscription.cancel();
			subscription = SubscriptionState.CANCELLED;
		}

		@Override
		public final void onNext(T item) {
			if (!done) {
				long index = this.index;

				if (index == limit) {
					done = true;
					subscription.cancel();
					subscription = SubscriptionState.CANCELLED;
					downstream.onSuccess(item);
				} else
					this.index++;
			}
		}

		@Override
		public final void onSubscribe(Subscription2 subscription) {
			if (SubscriptionState.validate(this.subscription, subscription)) {
				this.subscription = subscription;
				downstream.onSubscribe(this);
				// The request is unbounded because every item up to the index must be seen to
				// count it.
				subscription.request(Long.MAX_VALUE);
			}
		}

		@Override
		public final boolean isDisposed() {
			return subscription == SubscriptionState.CANCELLED;
		}
	}
}
