/*
 * Makes threads from the JDK default factory and names each one by the given name followed by the
 * next value of the shared counter ("name1", "name2", ...).
 */
package ndrive;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class CountingThreadFactory implements ThreadFactory {
    public final String name;
    public final AtomicLong count;

    public CountingThreadFactory(String name, AtomicLong count) {
        this.name = name;
        this.count = count;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = Executors.defaultThreadFactory().newThread(runnable);
        thread.setName(name + count.getAndIncrement());
        return thread;
    }
}
