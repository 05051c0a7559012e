package ndrive;

import io.reactivex.rxjava3.internal.functions.Functions;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

public abstract class FutureDisposable extends AtomicReference<Future<?>> implements Disposable {
    // Marker futures: CANCELLED ignores any later future, DISPOSED cancels it
    public static final FutureTask<Void> CANCELLED = new FutureTask<>(Functions.EMPTY_RUNNABLE, null);
    public static final FutureTask<Void> DISPOSED = new FutureTask<>(Functions.EMPTY_RUNNABLE, null);
    public Thread runner;
    public final Runnable runnable;

    public FutureDisposable(Runnable runnable) {
        this.runnable = runnable;
    }

    public final void setFuture(Future<?> future) {
        Future<?> future2;
        do {
            future2 = get();
            if (future2 == CANCELLED) {
                return;
            }
            if (future2 == DISPOSED) {
                future.cancel(this.runner != Thread.currentThread());
                return;
            }
        } while (!compareAndSet(future2, future));
    }

    @Override // ndrive.Disposable
    public final void dispose() {
        Future<?> future = get();
        if (future != CANCELLED && future != DISPOSED && compareAndSet(future, DISPOSED) && future != null) {
            future.cancel(this.runner != Thread.currentThread());
        }
    }

    @Override // ndrive.Disposable
    public final boolean isDisposed() {
        Future<?> future = get();
        return future == CANCELLED || future == DISPOSED;
    }
}
