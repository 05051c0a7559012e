/*
 * Creates threads whose names combine a prefix chosen by the daemon flag with a counter value that
 * starts at 1.
 */
package ndrive;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory2 implements ThreadFactory {
    public final boolean daemon;
    public final AtomicInteger counter;

    public NamedThreadFactory2(boolean daemon) {
        this.daemon = daemon;
        this.counter = new AtomicInteger(0);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        StringBuilder sb = EnumLabels.newBuilder(daemon ? "WM.task-" : "androidx.work-");
        // incrementAndGet gives every thread a distinct number, even when threads are created
        // concurrently.
        sb.append(this.counter.incrementAndGet());
        return new Thread(runnable, sb.toString());
    }
}
