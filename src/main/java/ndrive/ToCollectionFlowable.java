/*
 * Collects every item of a source into an ArrayList and emits that list once as a success when the
 * source completes, or passes the source's error on instead.
 */
package ndrive;

import java.util.ArrayList;
import java.util.Collection;
import io.reactivex.rxjava3.exceptions.Exceptions;

public final class ToCollectionFlowable<T, U extends Collection<? super T>> extends ResultStream<U> implements ToCollectionSource<U>
{
	public final Observable2<T> source;

	public ToCollectionFlowable(final Observable2<T> source) {
		this.source = source;
	}

	@Override
	public final void subscribeActual(final Subscriber<? super U> subscriber) {
		ArrayList list;
		try {
			// List creation is guarded so a failure still follows the subscriber protocol:
			// onSubscribe with an empty disposable first, then onError.
			list = new ArrayList<>();
		}
		catch (Throwable t) {
			Exceptions.throwIfFatal(t);
			subscriber.onSubscribe(EmptyDisposable.INSTANCE);
			subscriber.onError(t);
			return;
		}
		this.source.subscribe(new CollectSubscriber(subscriber, list));
	}

	@Override
	public final Observable2<U> asFlowable() {
		// Returns a separate operator that collects the same source through ArrayListFactory.
		return new CollectOperator<>(this.source, ArrayListFactory.INSTANCE);
	}

	public static final class CollectSubscriber<T, U extends Collection<? super T>> implements QueueSubscriber<T>, Disposable
	{
		public Subscription2 upstream;
		public final Subscriber<? super U> downstream;
		public U collection;

		public CollectSubscriber(final Subscriber<? super U> downstream, final U collection) {
			this.downstream = downstream;
			this.collection = collection;
		}

		@Override
		public final void onError(final Throwable t) {
			// The partial collection is dropped on error, so it is never delivered.
			this.collection = null;
			this.upstream = SubscriptionHelper.CANCELLED;
			this.downstream.onError(t);
		}

		@Override
		public final void onComplete() {
			this.upstream = SubscriptionHelper.CANCELLED;
			this.downstream.onSuccess(this.collection);
		}

		@Override
		public final void dispose() {
			this.upstream.cancel();
			this.upstream = SubscriptionHelper.CANCELLED;
		}

		@Override
		public final void onSubscribe(final Subscription2 upstream) {
			// validate rejects a second subscription; the first is asked for Long.MAX_VALUE items
			// so the source sends everything without a demand limit.
			if (SubscriptionHelper.validate(this.upstream, upstream)) {
				this.upstream = upstream;
				this.downstream.onSubscribe(this);
				upstream.request(Long.MAX_VALUE);
			}
		}

		@Override
		public final void onNext(final T item) {
			this.collection.add(item);
		}

		@Override
		public final boolean isDisposed() {
			// Counts as disposed once upstream holds the CANCELLED marker, which is set on
			// dispose, error and completion.
			return this.upstream == SubscriptionHelper.CANCELLED;
		}
	}
}
