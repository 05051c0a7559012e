/*
 * An Executor with one worker thread, queued tasks without limit, and a thread that stops after 30
 * seconds idle and is made again when new work arrives. A task submitted from the thread held in
 * currentThread runs at once instead of queueing, so a task that waits on work it submitted does
 * not wait behind itself.
 */
package ndrive;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class SingleThreadExecutor implements Executor {
    public final ThreadPoolExecutor executor;
    public final AtomicInteger threadIndex = new AtomicInteger(1);
    public WeakReference<Thread> currentThread = new WeakReference<>(null);

    public SingleThreadExecutor() {
        ConsentThreadFactory consentThreadFactory = new ConsentThreadFactory(this);
        this.executor = new ThreadPoolExecutor(1, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue(), consentThreadFactory);
        // Without this flag the 30-second keep-alive would not apply to the single core thread,
        // and it would never stop.
        this.executor.allowCoreThreadTimeOut(true);
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // Runs inline when already on the worker thread
        if (Thread.currentThread() == this.currentThread.get()) {
            runnable.run();
        } else {
            this.executor.execute(runnable);
        }
    }
}
