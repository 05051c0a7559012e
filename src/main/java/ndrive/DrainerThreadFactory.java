/*
 * Makes the worker thread of a ReferenceCache: it runs at background priority.
 */
package ndrive;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

public final class DrainerThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(final Runnable runnable) {
        return new Thread(() -> {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            runnable.run();
        }, "reference-cache-drainer");
    }
}
