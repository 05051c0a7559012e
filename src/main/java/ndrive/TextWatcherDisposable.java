/*
 * Disposes a text-change listener exactly once. The listener is removed from its view on the main
 * thread, either right away or through a task posted to the main-thread scheduler.
 */
package ndrive;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class TextWatcherDisposable implements Disposable {
    public final AtomicBoolean disposed = new AtomicBoolean();

    @Override
    public final void dispose() {
        // compareAndSet makes repeated or concurrent dispose calls do the removal only once.
        if (this.disposed.compareAndSet(false, true)) {
            // The watcher is always removed on the main thread
            if (Looper.myLooper() == Looper.getMainLooper()) {
                // Subclasses must be TextViewTextObservable.TextWatcherListener, or this cast throws
                // ClassCastException.
                TextViewTextObservable.TextWatcherListener listener = (TextViewTextObservable.TextWatcherListener) this;
                listener.view.removeTextChangedListener(listener);
            } else {
                // Off the main thread, removal is deferred, so the listener can still receive
                // callbacks until the posted task runs.
                MainThreadScheduler.get().scheduleDirect(new Runnable() {
                    @Override
                    public void run() {
                        TextViewTextObservable.TextWatcherListener listener = (TextViewTextObservable.TextWatcherListener) TextWatcherDisposable.this;
                        listener.view.removeTextChangedListener(listener);
                    }
                });
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed.get();
    }
}
