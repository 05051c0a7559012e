/*
 * Base for dispatchers that create their own threads, while delayed tasks always go to the shared
 * DelayScheduler.
 */
package ndrive

abstract class ScheduledThreadDispatcher : UnconfinedDispatcherBase() {
    abstract fun newThread(): Thread

    override fun scheduleDelayed(delayMillis: Long, block: TaskLoop.ScheduledTask) {
        DelayScheduler.scheduleDelayed(delayMillis, block)
    }
}
