/*
 * Schedules a fixed list of twelve polling tasks through TaskRunner.runDelayed. Each task is
 * wrapped with the same elapsed time and its own TrackerCallback around the shared callback.
 */
package ndrive

suspend fun pollingLoop(timeSinceLastSync: Long, callback: SyncCallback) {
    val pollingTasks: List<PollingTask> = listOf(
        AccountTask,
        ProfileTask,
        FavoritesTask,
        HistoryTask,
        RoutesTask,
        TripsTask,
        PlacesTask,
        MessagesTask,
        CategoriesTask,
        StoreTask,
        DevicesTask,
        StatsTask
    )

    // Run the tasks one after another, each paired with the elapsed time
    for (task: PollingTask in pollingTasks) {
        val taskWithTimestamp = TaskWithTimestamp(task, timeSinceLastSync)
        val trackerCoroutine = TrackerCallback(callback, null)
        // The same constant is passed for every task, and scheduling calls are made in list order,
        // from AccountTask through StatsTask.
        TaskRunner.runDelayed(
            77185L,
            TrackerCoroutine(taskWithTimestamp, trackerCoroutine, null)
        )
    }
}
