/*
 * Runnable that passes its latch, index and callback back to the owning executor's runTask when a
 * thread runs it; it does no work of its own.
 */
package ndrive;

import java.util.concurrent.CountDownLatch;

public final class LatchedTask implements Runnable {

    public final BatchJobExecutor owner;

    public final CountDownLatch latch;

    public final int index;

    public final BatchJobExecutor.TaskCallback callback;

    public LatchedTask(BatchJobExecutor owner, CountDownLatch latch, int index, BatchJobExecutor.TaskCallback callback) {
        this.owner = owner;
        this.latch = latch;
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.owner.runTask(this.latch, this.index, this.callback);
    }
}
