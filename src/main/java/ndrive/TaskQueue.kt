/*
 * Runs tasks one at a time. Pending work sits in a FIFO list guarded by lock, runNext moves the
 * head into current and starts it, and the executor uses a single thread.
 */
package ndrive

import java.util.LinkedList
import java.util.concurrent.Executors

class TaskQueue(val name: String? = null) {
    companion object {
        @JvmStatic
        fun <E> TaskQueue.wrapWithQueue(task: Observable2<E>): Observable2<E> {
            return Observable2.defer(DeferredTaskSupplier(this, task, null))
        }
    }

    init {
        val tag = LogTag.TAG
    }

    /**
     * Every read or write of current and pending goes through this monitor.
     */
    val lock = Any()
    var current: QueuedTask? = null
    val pending = LinkedList<QueuedTask>()
    val scheduler = ExecutorScheduler(Executors.newSingleThreadExecutor(QueueThreadFactory(this)))

    var thread: Thread? = null

    /**
     * Cancels the pending tasks and the running one under the lock, then leaves pending empty.
     */
    fun cancelAll() = synchronized(lock) {
        val tag = LogTag.TAG
        val toCancel = ArrayList<QueuedTask>()
        toCancel.addAll(pending)
        current?.let { toCancel += it }
        pending.clear()
        for (item in toCancel) {
            item.cancel()
        }
    }

    fun runNext() {
        synchronized(lock) {
            // poll returns null on an empty queue, so the call then does nothing.
            pending.poll()?.also { item ->
                current = item
                item.start()
            }
        }
    }

    // subscribe under the name MapPresenter queues its work by.
    fun enqueue(context: RequestContext): RequestContext = subscribe(context)

    fun subscribe(context: RequestContext): RequestContext {
        val task = TaskRequestContext(scheduleOn(context.toTask(), null))
        return task
    }

    /**
     * Starts from a callable bound to this queue and flat-maps into the given task, so the task
     * begins only once the queue step has produced its value.
     */
    fun <E> scheduleOn(task: Observable2<E>, context: RequestContext?): Observable2<E> {
        return SingleTask.fromCallable(QueueCallable(this, 1)).flatMapTask(QueueTaskMapper(this, task, context, 1))
    }

    fun <E> scheduleFlow(single: ResultStream<E>): ResultStream<E> {
        val task = scheduleOn(single.toTask(), null)
        return SingleElementFlowable(task)
    }
}
