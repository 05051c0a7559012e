/*
 * The worker DelayedCallbackTask starts on a fresh thread: it counts the task's latch down, which
 * lets the waiting background step go on before its 1.5 second limit.
 */
package ndrive;

import java.util.concurrent.CountDownLatch;

public final class CountdownWorker implements Runnable {
    public final DelayedCallbackTask task;
    public final CountDownLatch latch;

    public CountdownWorker(DelayedCallbackTask task, CountDownLatch latch) {
        this.task = task;
        this.latch = latch;
    }

    @Override
    public final void run() {
        // guess: no work of its own is known beyond what its name says, counting the latch down
        this.latch.countDown();
    }
}
