/*
 * Runs the jobs of a batch on worker threads: each LatchedTask hands its latch, job index and
 * callback back to runTask, which counts the latch down when that job is done.
 */
package ndrive;

import java.util.concurrent.CountDownLatch;

public interface BatchJobExecutor {
    void runTask(CountDownLatch latch, int index, TaskCallback callback);

    /** Told about the outcome of one job of the batch. */
    interface TaskCallback {
    }
}
