/*
 * Creates worker threads for a SingleThreadExecutor. Each thread is numbered from the executor's
 * shared counter, and the newest thread is recorded in the executor through a weak reference.
 */
package ndrive;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.concurrent.ThreadFactory;

public final class ConsentThreadFactory implements ThreadFactory {

    public final SingleThreadExecutor owner;

    public ConsentThreadFactory(SingleThreadExecutor singleThreadExecutor) {
        this.owner = singleThreadExecutor;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        SingleThreadExecutor executor = this.owner;
        Objects.requireNonNull(executor);

        // getAndIncrement gives each thread a distinct index even when threads are created
        // concurrently. The first index is whatever value the counter started at.
        int id = executor.threadIndex.getAndIncrement();
        String format = TextJoiner.concat(34, "Google consent worker #", id);

        final Thread thread = new Thread(runnable, format);
        // The reference is weak, so this record does not by itself stop the Thread object from
        // being collected.
        executor.currentThread = new WeakReference<>(thread);

        return thread;
    }
}
