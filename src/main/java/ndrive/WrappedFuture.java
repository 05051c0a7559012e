/*
 * Future wrapper that pairs a delegate with a name and a data value. Cancellation, status checks,
 * both get variants and listener registration all pass straight to the wrapped future. Only
 * toString differs: it gives the name followed by @ and the identity hash of this wrapper.
 */
package ndrive;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class WrappedFuture<E, V> implements ExecutableFuture<V> {
    public final E data;
    public final String name;
    public final ExecutableFuture<V> wrappedFuture;

    public WrappedFuture(E data, String name, ExecutableFuture<V> wrappedFuture) {
        this.data = data;
        this.name = name;
        this.wrappedFuture = wrappedFuture;
    }

    @Override
    public final String toString() {
        String str = this.name;
        int identityHashCode = System.identityHashCode(this);
        // The identity hash tells apart wrappers that share a name; estimateLength only presizes
        // the builder.
        return new StringBuilder(SeverityFormat.estimateLength(str, 12)).append(str).append("@").append(identityHashCode).toString();
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return this.wrappedFuture.cancel(mayInterruptIfRunning);
    }

    @Override
    public final boolean isCancelled() {
        return this.wrappedFuture.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.wrappedFuture.isDone();
    }

    @Override
    public final V get() throws InterruptedException, ExecutionException {
        return this.wrappedFuture.get();
    }

    @Override
    public final V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.wrappedFuture.get(timeout, unit);
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        this.wrappedFuture.addListener(listener, executor);
    }
}
