/*
 * Supplies TaskQueue.wrapWithQueue's deferred stream: task queued on the queue, made anew for
 * every subscription.
 */
package ndrive;

public final class DeferredTaskSupplier<E> implements Callable2<StreamSource<E>> {
    public final TaskQueue queue;
    public final Observable2<E> task;
    public final RequestContext context;

    public DeferredTaskSupplier(TaskQueue queue, Observable2<E> task, RequestContext context) {
        this.queue = queue;
        this.task = task;
        this.context = context;
    }

    @Override
    public StreamSource<E> call() {
        return queue.scheduleOn(task, context);
    }
}
