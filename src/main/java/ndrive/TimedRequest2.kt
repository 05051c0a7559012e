/*
 * Represents a time range whose start and end each produce a flow only when non-negative, and
 * gates work through a task queue. The start flow is built from the repository's source and the
 * end flow from a ticker that fires a TickAction at endTime. process enqueues an id first and runs
 * its producer only when the queue accepts it.
 */
package ndrive

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope

class TimedRequest2(
    override val startTime: Long,
    override val endTime: Long,
    private val repository: ScheduleRepository,
    private val scope: CoroutineScope
) : TimedRange {

    private val started = AtomicBoolean(false)

    private val queue = TaskQueue(TaskQueueStore, TaskQueueConfig)

    /**
     * A negative startTime gives Flows.EMPTY, so such a range never produces a start event.
     */
    override fun startFlow(): Flow =
        when {
            startTime.isNonNegative() -> {
                StartTimeFlow(
                    repository.source,
                    this,
                    startTime
                )
            }
            else -> {
                Flows.EMPTY
            }
        }

    override fun endFlow(): Flow =
        when {
            endTime.isNonNegative() -> {
                // Here the ticker is given endTime together with an action that holds this range.
                createTicker(endTime, TickAction(this, endTime))
            }
            else -> {
                Flows.EMPTY
            }
        }

    /**
     * Returns null without calling produce when enqueue answers false. Otherwise produce runs
     * once, a non-null result is dispatched as a one-element list and then returned, and a null
     * result is returned without dispatching.
     */
    suspend fun process(
        id: String,
        state: DocState,
        duration: Long,
        produce: suspend () -> QueueItem?
    ): QueueItem? {
        // Enqueued with an empty third argument, the current wall-clock time and the caller's
        // duration.
        when(queue.enqueue(id, state, "", System.currentTimeMillis(), duration)) {
            false -> {
                return null
            }
            else -> {
                val item = produce()
                if (item != null) {
                    queue.dispatch(listOf(item))
                    return item
                }
                return item
            }
        }
    }
}
