/*
 * Moves a stream's signals onto a scheduler worker. The upstream pushes items into a queue from
 * its own thread, and a drain loop running on the worker hands them to the downstream.
 * subscribeActual creates one worker per subscription and picks the conditional or the plain
 * subscriber. Every upstream signal and every downstream request goes through trySchedule, whose
 * shared counter lets only one drain run at a time and makes a running drain loop again instead of
 * being scheduled twice. Upstream fusion replaces the local queue with the upstream's own queue.
 * Downstream fusion lets the downstream poll directly, and the drain then only signals it.
 */
package ndrive;

import java.util.concurrent.atomic.AtomicLong;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.util.BackpressureHelper;
import io.reactivex.rxjava3.operators.QueueFuseable;
import io.reactivex.rxjava3.operators.QueueSubscription;
import io.reactivex.rxjava3.operators.SimpleQueue;
import io.reactivex.rxjava3.operators.SpscArrayQueue;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class ObserveOnPublisher<T> extends UpstreamFlowable<T, T> {
    /**
     * The constructor always sets this to false, so checkTerminated emits an error as soon as it
     * sees one and drops any queued items.
     */
    public final boolean delayError;
    public final Scheduler scheduler;
    /**
     * Capacity of the local queue and size of the first upstream request; limitRefill is derived
     * from it.
     */
    public final int prefetch;

    public ObserveOnPublisher(Observable2<T> source, Scheduler scheduler, int prefetch) {
        super(source);
        this.scheduler = scheduler;
        this.delayError = false;
        this.prefetch = prefetch;
    }

    @Override
    public final void subscribeActual(DownstreamSubscriber<? super T> downstreamSubscriber) {
        // This worker runs every drain for this subscription and is disposed when the stream
        // terminates or is cancelled.
        Scheduler.Worker w = this.scheduler.createWorker();
        // A conditional downstream gets the subscriber that calls tryOnNext, so items it rejects
        // do not count against its request.
        if (downstreamSubscriber instanceof ConditionalDownstream) {
            this.source.subscribe(new ConditionalSubscriber((ConditionalDownstream) downstreamSubscriber, w, this.delayError, this.prefetch));
        } else {
            this.source.subscribe(new Subscriber(downstreamSubscriber, w, this.delayError, this.prefetch));
        }
    }

    /**
     * Holds the shared state and signal handling, while subclasses supply the three drain variants
     * because each calls different downstream methods. The counter behind get, getAndIncrement and
     * addAndGet is the work-in-progress count that serializes drains.
     */
    public abstract static class BaseSubscriber<T> extends BaseSink<T> implements QueueSubscriber<T>, Runnable {
        public final boolean delayErrors;
        public final int limit;
        public final int limitRefill;
        /**
         * Total downstream demand, raised by request. Subscriber.drainNormal lowers it at each
         * replenish, except at Long.MAX_VALUE, which is treated as unbounded and never lowered.
         */
        public final AtomicLong requested = new AtomicLong();
        public final Scheduler.Worker worker;
        /**
         * Either a PrefetchQueue sized to prefetch or, when fused, the upstream's own queue. It is
         * assigned in onSubscribe before any drain can run.
         */
        public SimpleQueue<T> queue;
        /**
         * 0 means no fusion. 1 means the upstream queue already holds everything and a null poll
         * marks the end. 2 means the upstream fills its own queue and calls onNext only to wake
         * the drain.
         */
        public int sourceMode;
        public Subscription2 upstream;
        /**
         * Written before done is set, so a drain that reads done as true also sees the error.
         */
        public Throwable error;
        /**
         * Items emitted since the last replenish, kept between drain runs so the next run resumes
         * the count.
         */
        public long produced;
        public volatile boolean cancelled;
        public volatile boolean done;
        /**
         * True once the downstream has accepted fusion; the drain then only signals, and the
         * downstream calls poll itself.
         */
        public boolean outputFused;

        public BaseSubscriber(Scheduler.Worker worker, boolean delayErrors, int prefetch) {
            this.worker = worker;
            this.delayErrors = delayErrors;
            // With prefetch 128, limit is 128 and limitRefill is 128 - 32 = 96. With prefetch 1, 1
            // >> 2 is 0, so the refill threshold stays at 1.
            this.limit = prefetch;
            // replenish after three quarters of the prefetch have been consumed
            this.limitRefill = prefetch - (prefetch >> 2);
        }

        /**
         * Returns true after a cancellation (the queue is cleared) or after a terminal signal has
         * been emitted, and false while items may still be delivered. Callers read d before
         * polling, so an item offered just before done is not lost when the poll then comes back
         * empty. cancelled is set before the terminal call so that later drains and cancel do
         * nothing more.
         */
        public final boolean checkTerminated(boolean d, boolean empty, DownstreamSubscriber<?> a) {
            DownstreamSubscriber a2 = a;
            if (this.cancelled) {
                clear();
                return true;
            } else if (!d) {
                return false;
            } else {
                // With delayed errors, both the error and the completion wait until the queue is
                // empty.
                if (this.delayErrors) {
                    if (!empty) {
                        return false;
                    }
                    this.cancelled = true;
                    Throwable e = this.error;
                    if (e != null) {
                        a2.onError(e);
                    } else {
                        a.onComplete();
                    }
                    this.worker.dispose();
                    return true;
                } else if (this.error != null) {
                    this.cancelled = true;
                    clear();
                    a2.onError(this.error);
                    this.worker.dispose();
                    return true;
                } else if (!empty) {
                    return false;
                } else {
                    this.cancelled = true;
                    a.onComplete();
                    this.worker.dispose();
                    return true;
                }
            }
        }

        @Override
        public final void onError(Throwable t) {
            // A second terminal signal is not passed downstream; it goes to Plugins.onError.
            if (this.done) {
                RxJavaPlugins.onError(t);
                return;
            }
            this.error = t;
            this.done = true;
            trySchedule();
        }

        @Override
        public final void onComplete() {
            if (!this.done) {
                this.done = true;
                trySchedule();
            }
        }

        @Override
        public final void cancel() {
            // Only the first cancel acts, because later calls find cancelled already set.
            if (!this.cancelled) {
                this.cancelled = true;
                this.upstream.cancel();
                this.worker.dispose();
                // If no drain is running, this call takes the counter from 0 and clears the queue
                // itself. Otherwise the running drain sees cancelled and clears the queue in
                // checkTerminated.
                if (!this.outputFused && getAndIncrement() == 0) {
                    this.queue.clear();
                }
            }
        }

        @Override
        public final void onNext(T t) {
            if (!this.done) {
                // In mode 2 the item is already in the upstream's queue and t is not used; the
                // call only wakes the drain.
                if (this.sourceMode == 2) {
                    trySchedule();
                    return;
                } else if (!this.queue.offer(t)) {
                    this.upstream.cancel();
                    this.error = new InvalidStateException("Queue is full?!");
                    this.done = true;
                }
                trySchedule();
            }
        }

        @Override
        public final void request(long n) {
            // validateRequest rejects invalid amounts, so they add no demand.
            if (SubscriptionHelper.validateRequest(n)) {
                BackpressureHelper.add(this.requested, n);
                trySchedule();
            }
        }

        public final void trySchedule() {
            // Only the call that moves the counter from 0 schedules a run. Calls made during a run
            // only raise the counter, which makes the drain loop once more, so drains never
            // overlap and no signal is missed.
            if (getAndIncrement() == 0) {
                this.worker.schedule(this);
            }
        }

        @Override
        public final void run() {
            // Downstream fusion takes priority: the downstream does the polling, so the only job
            // left here is to signal it.
            if (this.outputFused) {
                drainDone();
            } else if (this.sourceMode == 1) {
                drainFused();
            } else {
                drainNormal();
            }
        }

        public abstract void drainNormal();

        public abstract void drainDone();

        public abstract void drainFused();

        @Override
        public final int requestFusion(int m) {
            // Only a mode mask containing 2 is accepted, and mode 1 is never granted; returning 0
            // refuses fusion, and items keep flowing through onNext.
            if ((m & 2) == 0) {
                return 0;
            }
            this.outputFused = true;
            return 2;
        }

        @Override
        public final boolean isEmpty() {
            return this.queue.isEmpty();
        }

        @Override
        public final void clear() {
            this.queue.clear();
        }
    }

    /**
     * Subscriber for a plain downstream; every delivered item counts against requested.
     */
    public static final class Subscriber<T> extends BaseSubscriber<T> {
        public final DownstreamSubscriber<? super T> subscriber;

        public Subscriber(DownstreamSubscriber<? super T> downstreamSubscriber, Scheduler.Worker worker, boolean delayErrors, int prefetch) {
            super(worker, delayErrors, prefetch);
            this.subscriber = downstreamSubscriber;
        }

        @Override
        public final void onSubscribe(Subscription2 s) {
            // validate rejects a second subscription, so the queue and the mode are set only once.
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                if (s instanceof QueueSubscription) {
                    QueueFuseable<T> f = (QueueSubscription) s;
                    // The returned mode decides who owns the queue; any other value falls through
                    // to a local PrefetchQueue.
                    int m = f.requestFusion(7);
                    // In mode 1 nothing is requested from upstream, and done is set now because
                    // every item is already available through poll.
                    if (m == 1) {
                        this.sourceMode = 1;
                        this.queue = f;
                        this.done = true;
                        // The queue is assigned before the downstream sees this subscriber,
                        // because a request made inside onSubscribe already schedules a drain that
                        // reads it.
                        this.subscriber.onSubscribe(this);
                        return;
                    } else if (m == 2) {
                        this.sourceMode = 2;
                        this.queue = f;
                        this.subscriber.onSubscribe(this);
                        // The upstream is asked for the first limit items only after the
                        // downstream is subscribed, so items that arrive right away find it ready.
                        s.request((long) this.limit);
                        return;
                    }
                }
                this.queue = new SpscArrayQueue(this.limit);
                this.subscriber.onSubscribe(this);
                s.request((long) this.limit);
            }
        }

        @Override
        public final void drainNormal() {
            // missed mirrors the work counter. Each pass subtracts what it handled, and a non-zero
            // remainder means new signals arrived and another pass is needed.
            int missed = 1;
            DownstreamSubscriber a = this.subscriber;
            SimpleQueue<T> q = this.queue;
            long e = this.produced;
            while (true) {
                long r = this.requested.get();
                // e counts items since the last replenish and r is the demand left after it, so
                // the two can be compared directly.
                while (e != r) {
                    boolean d = this.done;
                    T t;
                    try {
                        t = q.poll();
                    } catch (Throwable th) {
                        Throwable ex = th;
                        Exceptions.throwIfFatal(ex);
                        this.cancelled = true;
                        this.upstream.cancel();
                        q.clear();
                        a.onError(ex);
                        this.worker.dispose();
                        return;
                    }
                    boolean empty = t == null;
                    if (checkTerminated(d, empty, a)) {
                        return;
                    }
                    if (empty) {
                        break;
                    }
                    a.onNext(t);
                    e++;
                    // Replenishes once limitRefill items have been emitted. With prefetch 128 and
                    // 200 requested, after 96 items requested drops to 104, the upstream is asked
                    // for 96 more and e restarts at 0.
                    if (e == this.limitRefill) {
                        // Unbounded demand stays at Long.MAX_VALUE and is not reduced.
                        if (r != Long.MAX_VALUE) {
                            r = this.requested.addAndGet(-e);
                        }
                        this.upstream.request(e);
                        e = 0;
                    }
                }
                // When demand is used up, termination is still checked, so zero demand does not
                // hold back a completion or an error.
                if (e != r || !checkTerminated(this.done, q.isEmpty(), a)) {
                    // If no signal arrived during this pass, produced is saved and the handled
                    // count is removed. Otherwise missed is refreshed and the loop runs again at
                    // once.
                    int m = get();
                    if (missed == m) {
                        int missed2 = missed;
                        this.produced = e;
                        missed = addAndGet(-missed2);
                        if (missed == 0) {
                            return;
                        }
                    } else {
                        missed = m;
                    }
                } else {
                    return;
                }
            }
        }

        @Override
        public final void drainDone() {
            // Output-fused drain: onNext(null) tells the downstream to poll. done is read before
            // the signal, so the terminal event always follows a signal sent after the last item
            // was queued.
            int missed = 1;
            while (true) {
                if (!this.cancelled) {
                    boolean d = this.done;
                    this.subscriber.onNext(null);
                    if (d) {
                        this.cancelled = true;
                        Throwable ex = this.error;
                        if (ex != null) {
                            this.subscriber.onError(ex);
                        } else {
                            this.subscriber.onComplete();
                        }
                        this.worker.dispose();
                        return;
                    }
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        return;
                    }
                } else {
                    return;
                }
            }
        }

        @Override
        public final void drainFused() {
            // Drain for mode 1. The upstream queue is complete, so a null poll means the end and
            // becomes onComplete. requested is never lowered here, so e counts against the total
            // demand.
            int missed = 1;
            DownstreamSubscriber a = this.subscriber;
            SimpleQueue<T> q = this.queue;
            long e = this.produced;
            while (true) {
                long r = this.requested.get();
                while (e != r) {
                    T v;
                    try {
                        v = q.poll();
                    } catch (Throwable th) {
                        Throwable ex = th;
                        Exceptions.throwIfFatal(ex);
                        this.cancelled = true;
                        this.upstream.cancel();
                        a.onError(ex);
                        this.worker.dispose();
                        return;
                    }
                    // Cancellation can happen inside poll or inside the previous onNext, so it is
                    // checked before v is used.
                    if (this.cancelled) {
                        return;
                    }
                    if (v == null) {
                        this.cancelled = true;
                        a.onComplete();
                        this.worker.dispose();
                        return;
                    }
                    a.onNext(v);
                    e++;
                }
                if (this.cancelled) {
                    return;
                }
                // Even with demand used up, an empty queue completes the stream now, because no
                // more items can arrive in this mode.
                if (q.isEmpty()) {
                    this.cancelled = true;
                    a.onComplete();
                    this.worker.dispose();
                    return;
                }
                int m = get();
                if (missed == m) {
                    this.produced = e;
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        return;
                    }
                } else {
                    missed = m;
                }
            }
        }

        @Override
        public final T poll() throws Throwable {
            T v = this.queue.poll();
            if (v != null && this.sourceMode != 1) {
                long p = this.produced + 1;
                if (p == ((long) this.limitRefill)) {
                    this.produced = 0;
                    this.upstream.request(p);
                } else {
                    this.produced = p;
                }
            }
            return v;
        }
    }

    /**
     * Subscriber for a downstream that may reject items through tryOnNext. e counts only accepted
     * items against demand, while consumed counts every item taken from the queue for replenishing
     * the upstream.
     */
    public static final class ConditionalSubscriber<T> extends BaseSubscriber<T> {
        public final ConditionalDownstream<? super T> conditionalSubscriber;
        /**
         * Items taken from the queue since the last upstream request, whether accepted or not.
         */
        public long consumed;

        public ConditionalSubscriber(ConditionalDownstream<? super T> conditionalDownstream, Scheduler.Worker worker, boolean delayErrors, int prefetch) {
            super(worker, delayErrors, prefetch);
            this.conditionalSubscriber = conditionalDownstream;
        }

        @Override
        public final void onSubscribe(Subscription2 s) {
            // Same order as Subscriber.onSubscribe: queue and mode first, then the downstream,
            // then the first request of limit items unless the mode is 1.
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                if (s instanceof QueueSubscription) {
                    QueueFuseable<T> f = (QueueSubscription) s;
                    int m = f.requestFusion(7);
                    if (m == 1) {
                        this.sourceMode = 1;
                        this.queue = f;
                        this.done = true;
                        this.conditionalSubscriber.onSubscribe(this);
                        return;
                    } else if (m == 2) {
                        this.sourceMode = 2;
                        this.queue = f;
                        this.conditionalSubscriber.onSubscribe(this);
                        s.request((long) this.limit);
                        return;
                    }
                }
                this.queue = new SpscArrayQueue(this.limit);
                this.conditionalSubscriber.onSubscribe(this);
                s.request((long) this.limit);
            }
        }

        @Override
        public final void drainNormal() {
            int missed = 1;
            ConditionalDownstream<? super T> a = this.conditionalSubscriber;
            SimpleQueue<T> q = this.queue;
            long e = this.produced;
            long ec = this.consumed;
            while (true) {
                long r = this.requested.get();
                while (e != r) {
                    boolean d = this.done;
                    T t;
                    try {
                        t = q.poll();
                    } catch (Throwable th) {
                        Throwable ex = th;
                        Exceptions.throwIfFatal(ex);
                        this.cancelled = true;
                        this.upstream.cancel();
                        q.clear();
                        a.onError(ex);
                        this.worker.dispose();
                        return;
                    }
                    boolean empty = t == null;
                    if (checkTerminated(d, empty, a)) {
                        return;
                    }
                    if (empty) {
                        break;
                    }
                    // A rejected item is not counted against demand but still uses up a queue
                    // slot, which is why there are two counters.
                    if (a.tryOnNext(t)) {
                        e++;
                    }
                    ec++;
                    // Replenishes by the number of items taken, not delivered. requested itself is
                    // never lowered here, so e keeps counting against the full demand.
                    if (ec == ((long) this.limitRefill)) {
                        this.upstream.request(ec);
                        ec = 0;
                    }
                }
                if (e != r || !checkTerminated(this.done, q.isEmpty(), a)) {
                    int m = get();
                    if (missed == m) {
                        int missed2 = missed;
                        this.produced = e;
                        this.consumed = ec;
                        missed = addAndGet(-missed2);
                        if (missed == 0) {
                            return;
                        }
                    } else {
                        missed = m;
                    }
                } else {
                    return;
                }
            }
        }

        @Override
        public final void drainDone() {
            int missed = 1;
            while (true) {
                if (!this.cancelled) {
                    boolean d = this.done;
                    // Same signalling as Subscriber.drainDone: the downstream polls after each
                    // onNext(null).
                    this.conditionalSubscriber.onNext(null);
                    if (d) {
                        this.cancelled = true;
                        Throwable ex = this.error;
                        if (ex != null) {
                            this.conditionalSubscriber.onError(ex);
                        } else {
                            this.conditionalSubscriber.onComplete();
                        }
                        this.worker.dispose();
                        return;
                    }
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        return;
                    }
                } else {
                    return;
                }
            }
        }

        @Override
        public final void drainFused() {
            int missed = 1;
            ConditionalDownstream<? super T> a = this.conditionalSubscriber;
            SimpleQueue<T> q = this.queue;
            long e = this.produced;
            while (true) {
                long r = this.requested.get();
                while (e != r) {
                    T v;
                    try {
                        v = q.poll();
                    } catch (Throwable th) {
                        Throwable ex = th;
                        Exceptions.throwIfFatal(ex);
                        this.cancelled = true;
                        this.upstream.cancel();
                        a.onError(ex);
                        this.worker.dispose();
                        return;
                    }
                    if (this.cancelled) {
                        return;
                    }
                    if (v == null) {
                        this.cancelled = true;
                        a.onComplete();
                        this.worker.dispose();
                        return;
                    } else if (a.tryOnNext(v)) {
                        e++;
                    }
                }
                if (this.cancelled) {
                    return;
                }
                if (q.isEmpty()) {
                    this.cancelled = true;
                    a.onComplete();
                    this.worker.dispose();
                    return;
                }
                int m = get();
                if (missed == m) {
                    this.produced = e;
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        return;
                    }
                } else {
                    missed = m;
                }
            }
        }

        /**
         * Same replenish rule as Subscriber.poll, using consumed as the counter.
         */
        @Override
        public final T poll() throws Throwable {
            T v = this.queue.poll();
            if (v != null && this.sourceMode != 1) {
                long p = this.consumed + 1;
                if (p == ((long) this.limitRefill)) {
                    this.consumed = 0;
                    this.upstream.request(p);
                } else {
                    this.consumed = p;
                }
            }
            return v;
        }
    }
}
