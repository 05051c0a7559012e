/*
 * Lets a downstream switch between upstream subscriptions while keeping one count of
 * requested-but-not-produced items, so a new upstream is asked only for what is still owed. The
 * inherited AtomicInteger is a work-in-progress counter: a caller that moves it from 0 to 1
 * updates state directly, while concurrent callers park their change in pending, pendingRequests
 * or pendingProduced and increment the counter so drainLoop applies it.
 */
package ndrive;

import io.reactivex.rxjava3.internal.util.BackpressureHelper;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public class SubscriptionArbiter extends AtomicInteger implements Subscription2
{
	/**
	 * When true, a subscription that is replaced gets cancelled.
	 */
	public final boolean cancelOnReplace;
	public final AtomicReference<Subscription2> pending;
	public final AtomicLong pendingRequests;
	public final AtomicLong pendingProduced;
	public volatile boolean cancelled;
	public Subscription2 current;
	/**
	 * Requested minus produced; Long.MAX_VALUE means unbounded and is never lowered.
	 */
	public long remaining;
	public boolean unbounded;

	public SubscriptionArbiter(final boolean cancelOnReplace) {
		this.cancelOnReplace = cancelOnReplace;
		this.pending = new AtomicReference<Subscription2>();
		this.pendingRequests = new AtomicLong();
		this.pendingProduced = new AtomicLong();
	}

	@Override
	public void cancel() {
		if (!this.cancelled) {
			this.cancelled = true;
			this.tryDrain();
		}
	}

	/**
	 * Only the caller that raises the counter from 0 runs drainLoop; the others leave their
	 * increment as a mark of missed work.
	 */
	final void tryDrain() {
		if (super.getAndIncrement() != 0) {
			return;
		}
		this.drainLoop();
	}

	@Override
	public final void request(final long n) {
		if (!SubscriptionHelper.validateRequest(n)) {
			return;
		}
		if (this.unbounded) {
			return;
		}
		// Fast path when nobody else holds the section. Example: remaining 5 and request(3) gives
		// 8; addCap saturates at Long.MAX_VALUE, which sets unbounded so later requests return
		// early. The current upstream is asked for n only after leaving the section.
		if (super.get() == 0 && super.compareAndSet(0, 1)) {
			final long remaining = this.remaining;
			if (remaining != Long.MAX_VALUE) {
				final long remaining2 = BackpressureHelper.addCap(remaining, n);
				if ((this.remaining = remaining2) == Long.MAX_VALUE) {
					this.unbounded = true;
				}
			}
			final Subscription2 current = this.current;
			if (decrementAndGet() != 0) {
				this.drainLoop();
			}
			if (current != null) {
				current.request(n);
			}
			return;
		}
		BackpressureHelper.add(this.pendingRequests, n);
		this.tryDrain();
	}

	/**
	 * Repeats until the counter returns to zero, subtracting the count seen at the start of each
	 * pass, so work added during a pass gets another pass.
	 */
	final void drainLoop() {
		int n = 1;
		Subscription2 subscription2 = null;
		long n2 = 0L;
		do {
			// Each value is read before being swapped out, so the atomic swap happens only when
			// there is something to take.
			Subscription2 subscription3 = this.pending.get();
			if (subscription3 != null) {
				subscription3 = this.pending.getAndSet(null);
			}
			long andSet = this.pendingRequests.get();
			if (andSet != 0L) {
				andSet = this.pendingRequests.getAndSet(0L);
			}
			long andSet2 = this.pendingProduced.get();
			if (andSet2 != 0L) {
				andSet2 = this.pendingProduced.getAndSet(0L);
			}
			final Subscription2 current = this.current;
			// Once cancelled, both the current and any pending subscription are cancelled and
			// nothing more is requested.
			if (this.cancelled) {
				if (current != null) {
					current.cancel();
					this.current = null;
				}
				if (subscription3 != null) {
					subscription3.cancel();
				}
			}
			else {
				long remaining = this.remaining;
				if (remaining != Long.MAX_VALUE) {
					remaining = BackpressureHelper.addCap(remaining, andSet);
					if (remaining != Long.MAX_VALUE) {
						// Example: remaining 8 with 3 pending requests and 10 pending produced
						// gives 11 - 10 = 1; had 12 been produced, the -1 would be reported and
						// clamped to 0.
						remaining -= andSet2;
						if (remaining < 0L) {
							SubscriptionHelper.reportMoreProduced(remaining);
							remaining = 0L;
						}
					}
					this.remaining = remaining;
				}
				if (subscription3 != null) {
					if (current != null && this.cancelOnReplace) {
						current.cancel();
					}
					// A newly adopted subscription is asked for the full outstanding amount rather
					// than only the latest request, so nothing owed by the old one is lost.
					this.current = subscription3;
					if (remaining != 0L) {
						n2 = BackpressureHelper.addCap(n2, remaining);
						subscription2 = subscription3;
					}
				}
				else if (current != null && andSet != 0L) {
					n2 = BackpressureHelper.addCap(n2, andSet);
					subscription2 = current;
				}
			}
		} while ((n = super.addAndGet(-n)) != 0);
		// The accumulated demand is requested once, outside the loop, from the last subscription
		// chosen; n2 is non-zero only when that subscription was set.
		if (n2 != 0L) {
			subscription2.request(n2);
		}
	}

	/**
	 * Records n delivered items by lowering remaining, and is ignored once unbounded. Example:
	 * remaining 4 and produced(6) reports the overrun and sets 0.
	 */
	public final void produced(final long n) {
		if (this.unbounded) {
			return;
		}
		if (super.get() == 0 && super.compareAndSet(0, 1)) {
			final long remaining = this.remaining;
			if (remaining != Long.MAX_VALUE) {
				final long n2 = remaining - n;
				if (n2 < 0L) {
					SubscriptionHelper.reportMoreProduced(n2);
					this.remaining = 0L;
				}
				else {
					this.remaining = n2;
				}
			}
			if (this.decrementAndGet() == 0) {
				return;
			}
			this.drainLoop();
		}
		else {
			BackpressureHelper.add(this.pendingProduced, n);
			this.tryDrain();
		}
	}

	/**
	 * A subscription arriving after cancel is cancelled at once. On the fast path it becomes
	 * current and is asked for the whole remaining amount; otherwise it waits in pending,
	 * replacing, and with cancelOnReplace cancelling, an earlier pending one.
	 */
	public final void setSubscription(final Subscription2 subscription) {
		if (this.cancelled) {
			subscription.cancel();
			return;
		}
		Objects.requireNonNull(subscription, "s is null");
		if (super.get() == 0 && super.compareAndSet(0, 1)) {
			final Subscription2 current = this.current;
			if (current != null && this.cancelOnReplace) {
				current.cancel();
			}
			this.current = subscription;
			final long remaining = this.remaining;
			if (this.decrementAndGet() != 0) {
				this.drainLoop();
			}
			if (remaining != 0L) {
				subscription.request(remaining);
			}
		}
		else {
			final Subscription2 subscription2 = this.pending.getAndSet(subscription);
			if (subscription2 != null && this.cancelOnReplace) {
				subscription2.cancel();
			}
			this.tryDrain();
		}
	}
}
