/*
 * Defers a subscription: each call to run() subscribes the observer to the source again, on
 * whichever thread runs it.
 */
package ndrive;

/**
 * Subscribes the observer to the source when run.
 */
public final class DispatchRunnable<T> implements Runnable {
    public final EventObserver<? super T> observer;
    public final EventSource<T> source;

    public DispatchRunnable(final EventObserver<? super T> rx2Observer, final EventSource<T> source) {
        this.observer = rx2Observer;
        this.source = source;
    }

    @Override public final void run() {
        source.subscribe(observer);
    }
}
