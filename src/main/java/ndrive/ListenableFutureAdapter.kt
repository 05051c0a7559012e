/*
 * Exposes a Job2 as a future. The constructor creates a ValueFuture and registers a
 * CompletionListener on the job, and every future method delegates to that ValueFuture, so results
 * and cancellation all live there.
 */
package ndrive

import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class ListenableFutureAdapter<R>(source: Job2) : ExecutableFuture2<R> {
    val future: ValueFuture<R>

    val source: Job2

    init {
        this.future = ValueFuture()
        this.source = source
        this.source.invokeOnCompletion(CompletionListener(this))
    }

    override fun addListener(runnable: Runnable, executor: Executor) {
        future.addListener(runnable, executor)
    }

    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        return future.cancel(mayInterruptIfRunning)
    }

    @Throws(InterruptedException::class)
    override fun get(): R {
        return future.get()
    }

    @Throws(InterruptedException::class, TimeoutException::class)
    override fun get(timeout: Long, unit: TimeUnit): R {
        return future.get(timeout, unit)
    }

    override fun isCancelled(): Boolean {
        // Reads the stored value's type rather than a flag, so this is true only once a Cancelled
        // marker has been stored in the future.
        return future.value is BaseFuture.Cancelled
    }

    override fun isDone(): Boolean {
        return future.isDone
    }
}
