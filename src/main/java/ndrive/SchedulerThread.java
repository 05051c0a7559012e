/*
 * A worker thread drains a BlockingQueue of PriorityTask objects for TaskScheduler, but only after
 * taking a permit from threadSemaphore. When the queue is empty it waits up to 30 seconds on lock.
 * If the queue is still empty under the scheduler's threadLock, it detaches: it releases the
 * permit and clears whichever scheduler field, workerThread or networkThread, points at it. The
 * released flag makes detachment happen once, even though both the idle path and the finally block
 * call it.
 */
package ndrive;

import java.util.Objects;
import java.util.concurrent.BlockingQueue;

public final class SchedulerThread extends Thread {
    public final TaskScheduler scheduler;
    /**
     * This monitor is used only for the idle wait; a notify on it ends the wait early, otherwise
     * the wait times out after 30 seconds.
     */
    public final Object lock;
    public final BlockingQueue queue;

    public SchedulerThread(TaskScheduler scheduler, String workerName, BlockingQueue workQueue) {
        super();
        this.scheduler = scheduler;
        this.released = false;
        Objects.requireNonNull(workQueue, "null reference");
        this.lock = new Object();
        this.queue = workQueue;
        this.setName(workerName);
    }

    public boolean released;

    public final void detachFromScheduler() {
        TaskScheduler taskScheduler = this.scheduler;
        // Runs under threadLock so the permit release and the field clearing are seen together,
        // and notifyAll wakes threads waiting on threadLock for that change.
        synchronized (taskScheduler.threadLock) {
            if (!this.released) {
                taskScheduler.threadSemaphore.release();
                taskScheduler.threadLock.notifyAll();
                if (taskScheduler.workerThread == this) {
                    taskScheduler.workerThread = null;
                } else if (taskScheduler.networkThread == this) {
                    taskScheduler.networkThread = null;
                } else {
                    taskScheduler.service.getLogger().errorLog.log("Current scheduler thread is neither worker nor network");
                }
                this.released = true;
            }
        }
    }

    public final void logInterrupted(InterruptedException interruptedException) {
        String name = String.valueOf(this.getName());
        this.scheduler.service.getLogger().warningLog.logWithValue(name.concat(" was interrupted"), interruptedException);
    }

    @Override
    public final void run() {
        boolean acquired = false;
        // Acquiring is retried until it succeeds; interruptions are only logged, so the thread
        // never runs tasks without a permit.
        while (!acquired) {
            try {
                this.scheduler.threadSemaphore.acquire();
                acquired = true;
            } catch (InterruptedException interruptedException) {
                this.logInterrupted(interruptedException);
            }
        }
        try {
            // The starting priority is captured once. High-priority tasks run at it, and others at
            // 10, Android's background priority.
            final int threadPriority = android.os.Process.getThreadPriority(android.os.Process.myTid());

            while (true) {
                final PriorityTask priorityTask = (PriorityTask) this.queue.poll();
                if (priorityTask != null) {
                    android.os.Process.setThreadPriority(priorityTask.highPriority ? threadPriority : 10);
                    priorityTask.run();
                } else {
                    final Object lock = this.lock;
                    synchronized (lock) {
                        // Rechecked under lock so the thread does not wait when a task arrived
                        // after the poll.
                        if (this.queue.peek() == null) {
                            try {
                                lock.wait(30000L);
                            } catch (InterruptedException e) {
                                logInterrupted(e);
                            }
                        }
                    }
                    final TaskScheduler taskScheduler = this.scheduler;
                    synchronized (taskScheduler.threadLock) {
                        // The final emptiness test holds threadLock, which detachFromScheduler
                        // also takes (reentrantly), so exiting and releasing happen in one
                        // critical section; a task found here sends the loop back to poll.
                        if (this.queue.peek() == null) {
                            detachFromScheduler();
                            return;
                        }
                        continue;
                    }
                }
            }
        } finally {
            // Also runs when a task throws; the released flag turns a second call into a no-op.
            detachFromScheduler();
        }
    }
}
