/*
 * A unit of work waiting in a TaskQueue: the queue starts it when its turn comes and cancels it
 * when the queue is cleared.
 */
package ndrive;

public interface QueuedTask {
    void start();

    void cancel();
}
