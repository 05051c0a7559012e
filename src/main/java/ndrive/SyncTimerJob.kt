/*
 * Schedules StatsTask with the time elapsed since the plan's start. It then runs the whole polling
 * loop in a scope, using the time elapsed since the last poll.
 */
package ndrive

suspend fun runSyncTimer(timer: RoutePlan, callback: SyncCallback) {
    val brpStartTime = timer.start.timeMillis
    val startTime = System.currentTimeMillis()
    // For example, a start of 1000 ms and a current time of 4000 ms give 3000 ms.
    val timeSinceStart = startTime - brpStartTime

    // StatsTask is also in pollingLoop's list, so one call schedules it twice.
    val streamsRunner = TaskWithTimestamp(StatsTask, timeSinceStart)
    val pollingTrigger = PollingTrigger(callback, null)
    TaskRunner.runDelayed(
        77185L,
        TrackerCoroutine(streamsRunner, pollingTrigger, null)
    )

    // Calculate elapsed time since last polling cycle
    val lastPollTime = timer.lastPoll.timeMillis
    // The clock is read again, so the two deltas use slightly different current times.
    val currentTime = System.currentTimeMillis()
    val timeSinceLastPoll = currentTime - lastPollTime

    // Execute polling loop with the calculated time delta
    ScopeUtils.runInScope {
        pollingLoop(timeSinceLastPoll, callback)
    }
}
