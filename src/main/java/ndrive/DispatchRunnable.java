/*
 * Defers a subscription: each call to run() subscribes the observer to the source again, on
 * whichever thread runs it.
 */
package ndrive;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

/**
 * Subscribes the observer to the source when run.
 */
public final class DispatchRunnable<T> implements Runnable {
    public final Observer<? super T> observer;
    public final ObservableSource<T> source;

    public DispatchRunnable(final Observer<? super T> rx2Observer, final ObservableSource<T> source) {
        this.observer = rx2Observer;
        this.source = source;
    }

    @Override public final void run() {
        source.subscribe(observer);
    }
}
