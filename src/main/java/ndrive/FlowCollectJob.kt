/*
 * Reads the traffic store's stream item by item and spawns a TrafficRefreshJob in the given scope,
 * each sharing this notifier; the loop runs until the stream ends.
 */
package ndrive

/**
 * Launches a [TrafficRefreshJob] in the given scope for every element received from the
 * traffic store's stream.
 */
internal class FlowCollectJob(
    val trafficNotifier: TrafficNotifier
) : suspend (Scope) -> Unit {

    /** The compiled form's constructor, which also took the continuation; it is not kept. */
    constructor(trafficNotifier: TrafficNotifier, completion: kotlin.coroutines.Continuation<*>?) : this(trafficNotifier)

    override suspend operator fun invoke(scope: Scope) {
        val notifier = trafficNotifier
        for (item in notifier.trafficStore.stream) {
            if (item !is SceneItem?) {
                throw ClassCastException()
            }
            scope.spawn(block = TrafficRefreshJob(notifier, null))
        }
    }
}
