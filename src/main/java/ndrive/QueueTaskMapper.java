/*
 * The task step of TaskQueue.scheduleOn (kind 1): puts the queue entry into the queue's pending
 * list, starting it at once when nothing runs, and runs task once the entry's turn comes. When
 * task ends, fails or is cancelled the entry stops being current and the next pending one starts.
 */
package ndrive;

import io.reactivex.rxjava3.core.Flowable;

public final class QueueTaskMapper<E> implements Mapper<QueueCallable.Entry, Observable2<E>> {
    public final TaskQueue queue;
    public final Observable2<E> task;
    public final RequestContext context;
    public final int kind;

    public QueueTaskMapper(TaskQueue queue, Observable2<E> task, RequestContext context, int kind) {
        this.queue = queue;
        this.task = task;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Observable2<E> apply(QueueCallable.Entry entry) {
        synchronized (queue.getLock()) {
            queue.getPending().add(entry);
            if (queue.getCurrent() == null) {
                queue.runNext();
            }
        }
        Flowable<E> run = entry.turn.andThen(Observable2.toRx(task))
                .takeUntil(entry.stop.toFlowable())
                .doFinally(() -> release(entry));
        return Observable2.fromRx(run);
    }

    private void release(QueueCallable.Entry entry) {
        synchronized (queue.getLock()) {
            queue.getPending().remove(entry);
            if (queue.getCurrent() == entry) {
                queue.setCurrent(null);
                queue.runNext();
            }
        }
    }
}
