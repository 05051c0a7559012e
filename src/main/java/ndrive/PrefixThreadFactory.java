/*
 * Makes daemon threads named by a prefix followed by a running number ("RxIoScheduler-1",
 * "RxIoScheduler-2"...), so the threads of each scheduler can be told apart by name.
 */
package ndrive;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class PrefixThreadFactory extends AtomicLong implements ThreadFactory {
    public final String prefix;

    public PrefixThreadFactory(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, prefix + incrementAndGet());
        thread.setDaemon(true);
        return thread;
    }

    @Override
    public String toString() {
        return "PrefixThreadFactory[" + prefix + "]";
    }
}
