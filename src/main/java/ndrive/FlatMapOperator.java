/*
 * Operator that maps every item to a stream and passes on the items of all those streams; it ends
 * once the upstream and every inner stream have ended, and the first error ends it (the download
 * queue's file step).
 */
package ndrive;

public final class FlatMapOperator<T, R> implements Observable.Operator<R, T> {
    public final Mapper<? super T, ? extends Observable<? extends R>> mapper;

    public FlatMapOperator(Mapper<? super T, ? extends Observable<? extends R>> mapper) {
        this.mapper = mapper;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object call(Object subscriber) {
        final BaseSubscriber<? super R> downstream = (BaseSubscriber<? super R>) subscriber;
        return new BaseSubscriber<T>(downstream, true) {
            // Inner streams subscribed and not yet completed; read and changed only under this
            // subscriber's lock.
            int active;
            boolean upstreamDone;
            // Set once, under the downstream lock, by whichever terminal path comes first, so
            // downstream gets exactly one onError or onCompleted and no values after it.
            boolean terminated;

            @Override
            public void onNext(T item) {
                Observable<? extends R> inner;
                try {
                    inner = mapper.apply(item);
                } catch (Throwable error) {
                    // A mapper failure ends the whole stream, like an upstream error.
                    onError(error);
                    return;
                }
                // Counted before the inner subscribe: if upstream emits A and A's stream completes
                // during its subscribe, active goes from 1 to 0, but upstreamDone is still false,
                // so the later upstream completion is what finishes.
                synchronized (this) {
                    active++;
                }
                BaseSubscriber<R> innerSubscriber = new BaseSubscriber<R>() {
                    @Override
                    public void onNext(R value) {
                        // Locking on downstream serializes values from inner streams that run on
                        // different threads.
                        synchronized (downstream) {
                            if (!terminated) {
                                downstream.onNext(value);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // Any inner failure ends everything, not just that inner stream.
                        outerError(error);
                    }

                    @Override
                    public void onCompleted() {
                        innerDone();
                    }
                };
                // Unsubscribing downstream also stops the inner streams.
                subscriptions.add(innerSubscriber);
                ((Observable<R>) inner).unsafeSubscribe(innerSubscriber);
            }

            void outerError(Throwable error) {
                synchronized (downstream) {
                    if (terminated) {
                        return;
                    }
                    terminated = true;
                }
                // Unsubscribed before the error is delivered, so upstream and the inner streams
                // added to subscriptions stop sending first.
                unsubscribe();
                downstream.onError(error);
            }

            void innerDone() {
                boolean finish;
                synchronized (this) {
                    active--;
                    // Only the last inner stream to end after upstream completion finishes the
                    // output.
                    finish = upstreamDone && active == 0;
                }
                if (finish) {
                    finishAll();
                }
            }

            void finishAll() {
                synchronized (downstream) {
                    if (terminated) {
                        return;
                    }
                    terminated = true;
                }
                downstream.onCompleted();
            }

            @Override
            public void onError(Throwable error) {
                outerError(error);
            }

            @Override
            public void onCompleted() {
                boolean finish;
                synchronized (this) {
                    upstreamDone = true;
                    // With two inner streams still running, active is 2, so completion waits for
                    // both innerDone calls.
                    finish = active == 0;
                }
                if (finish) {
                    finishAll();
                }
            }
        };
    }
}
