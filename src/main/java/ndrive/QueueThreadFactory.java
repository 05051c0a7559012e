/*
 * Makes the single worker thread of a TaskQueue, named after the queue, and records it as the
 * queue's thread.
 */
package ndrive;

import java.util.concurrent.ThreadFactory;

public final class QueueThreadFactory implements ThreadFactory {
    public final TaskQueue queue;

    public QueueThreadFactory(TaskQueue queue) {
        this.queue = queue;
    }

    @Override
    public Thread newThread(Runnable work) {
        String name = queue.getName();
        Thread thread = name != null ? new Thread(work, name) : new Thread(work);
        queue.setThread(thread);
        return thread;
    }
}
