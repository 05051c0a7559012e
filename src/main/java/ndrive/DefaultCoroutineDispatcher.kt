/*
 * Sends coroutine work to a CoroutineScheduler built from the given pool sizes and keep-alive
 * time.
 */
package ndrive

import kotlin.coroutines.CoroutineContext

open class DefaultCoroutineDispatcher(
    corePoolSize: Int,
    maxPoolSize: Int,
    keepAliveTime: Long,
) : ResourceBase() {

    var scheduler = CoroutineScheduler(corePoolSize, maxPoolSize, keepAliveTime, "DefaultDispatcher")

    final override fun dispatch(context: CoroutineContext, runnable: Runnable) {
        CoroutineScheduler.dispatch(scheduler, runnable, false, 6)
    }

    /**
     * The two dispatch methods differ in the boolean flag passed to the scheduler. Both are final,
     * so subclasses can't reroute them.
     */
    final override fun dispatchYield(context: CoroutineContext, runnable: Runnable) {
        CoroutineScheduler.dispatch(scheduler, runnable, true, 2)
    }
}
