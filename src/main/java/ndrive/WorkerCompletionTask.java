/*
 * Runnable that holds the lock of worker.g and then either calls worker.c() when worker.h is true
 * or passes the stored future to worker.i.l.
 */
package ndrive;

import androidx.work.impl.workers.ConstraintTrackingWorker;

public final class WorkerCompletionTask implements Runnable {
    public final ConstraintTrackingWorker worker;
    public final ExecutableFuture2 future;

    @Override
    public final void run() {
        // The check of h and the call that follows run as one step with respect to other code that
        // synchronizes on g.
        synchronized (worker.g) {
            if (worker.h) {
                worker.c();
            } else {
                worker.i.l(future);
            }
        }
    }

    public WorkerCompletionTask(ConstraintTrackingWorker worker, ExecutableFuture2 future) {
        this.worker = worker;
        this.future = future;
    }
}
