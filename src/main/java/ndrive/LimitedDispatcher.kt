/*
 * Caps how many tasks run at once on IoScheduler. Tasks are queued here, and at most parallelism
 * workers drain the queue; each worker is this same Runnable dispatched to the underlying
 * dispatcher. runningWorkers is changed only under lock. A new worker starts only when a permit is
 * free, and a leaving worker keeps its permit if tasks arrived meanwhile. Delays go to the
 * underlying dispatcher when it is Delayed, otherwise to defaultDelay.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package ndrive

import kotlinx.coroutines.Delay as Delayed
import kotlinx.coroutines.handleCoroutineException as reportException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.DisposableHandle
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class LimitedDispatcher(
    val parallelism: Int
) : CoroutineDispatcher(), Delayed, Runnable {

    @Volatile
    private var runningWorkers = 0

    val dispatcher: CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO
    val delayed: Delayed = dispatcher as? Delayed ?: defaultDelay

    val queue = LockFreeQueue<Runnable>()
    val lock = Any()

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) =
        delayed.scheduleResumeAfterDelay(timeMillis, continuation)

    override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle =
        delayed.invokeOnTimeout(timeMillis, block, context)

    /**
     * Tries acquiring a permit
     * @return 'true' if successful and 'false' otherwise
     */
    fun acquirePermit(): Boolean {
        synchronized(lock) {
            if (runningWorkers >= parallelism) return false
            ++runningWorkers
            return true
        }
    }

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        queue.addLast(block)
        // Check concurrent workers
        if (runningWorkers >= parallelism) return
        if (!acquirePermit()) return
        dispatcher.dispatch(this, this)
    }

    /**
     * Same as [dispatch], but hands the worker to the underlying dispatcher's yielding dispatch.
     */
    override fun dispatchYield(context: CoroutineContext, block: Runnable) {
        queue.addLast(block)
        // Check concurrent workers
        if (runningWorkers >= parallelism) return
        if (!acquirePermit()) return
        dispatcher.dispatchYield(this, this)
    }

    override fun run() {
        var fairnessCounter = 0
        while (true) {
            fairnessCounter = 0
            while (true) {
                val task = queue.removeFirstOrNull() ?: break
                try {
                    task.run()
                } catch (e: Throwable) {
                    // A failing task is reported, and the worker goes on with the next one.
                    reportException(EmptyCoroutineContext, e)
                }
                // After 16 tasks the worker is redispatched to emulate fairness
                if (++fairnessCounter >= 16 && dispatcher.isDispatchNeeded(this)) {
                    // The worker resubmits itself while still holding its permit, so
                    // runningWorkers stays unchanged.
                    dispatcher.dispatch(this, this)
                    return
                }
            }
            // Release worker
            synchronized(lock) {
                // A task queued after the inner loop found the queue empty is seen here under the
                // same lock, so this worker takes its permit back and loops instead of leaving the
                // task stranded.
                --runningWorkers
                if (queue.size == 0) return
                ++runningWorkers
            }
        }
    }
}
