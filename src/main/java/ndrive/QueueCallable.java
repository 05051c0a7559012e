/*
 * The queue step of TaskQueue.scheduleOn: kind 1 makes a new entry of the queue, which waits for
 * its turn (start) or is cancelled (cancelAll). QueueTaskMapper then queues it before its task.
 */
package ndrive;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;

import io.reactivex.rxjava3.subjects.CompletableSubject;

public final class QueueCallable implements Callable<QueueCallable.Entry> {
    public final TaskQueue queue;
    public final int kind;

    public QueueCallable(TaskQueue queue, int kind) {
        this.queue = queue;
        this.kind = kind;
    }

    @Override
    public Entry call() {
        return new Entry();
    }

    /** turn completes when the queue starts the entry; stop completes when it is cancelled. */
    public static final class Entry implements QueuedTask {
        public final CompletableSubject turn = CompletableSubject.create();
        public final CompletableSubject stop = CompletableSubject.create();

        @Override
        public void start() {
            turn.onComplete();
        }

        @Override
        public void cancel() {
            if (!turn.hasComplete() && !turn.hasThrowable()) {
                turn.onError(new CancellationException("Task cancelled"));
            }
            stop.onComplete();
        }
    }
}
