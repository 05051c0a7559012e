/*
 * The parts TrafficNotifier is written with: its settings and clock (only kept), the names its
 * tracker calls go by, the light query node, and its jobs. Which traffic the refresh, start, sync,
 * update, init and ready-check jobs and the light source work on is not in the first commit (the
 * notifier's file names them only, and nothing builds the notifier): each of those fails when run.
 * The alarm listener hands the alarm's request to the location requester (LocationUpdates.kt).
 */
package ndrive

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

private fun notInFirstCommit(what: String): Nothing =
    throw UnsupportedOperationException("$what: not in the first commit")

/** The settings a TrafficNotifier is built with; it only keeps them. */
interface TrafficConfig

/** The clock a TrafficNotifier is built with; it only keeps it. */
interface TrafficClock

/** A route subscription: the location request that LocationTracker2.createFlow takes. */
typealias RouteSubscription = LocationRequestSpec

/** What LocationTracker2.createFlow gives: the request's location updates. */
typealias RouteFlow = Flow<Any?>

/** The outcome runDelayed hands back: ResultWrapper2 or FailureResult. */
typealias TrackerResult = ApiResult

/** guess: the outcome without lights (a failure), which fetchLights reads as an empty list. */
typealias ResultEmpty = FailureResult

/** The scope a FlowCollectJob spawns its refresh jobs in. */
typealias Scope = CoroutineScope

/** The package's runScoped (a child scope, kotlinx.coroutines.coroutineScope) under the name TrafficNotifier calls it by. */
object ScopeRunner {
    suspend fun <T> runScoped(block: suspend CoroutineScope.() -> T): T = ndrive.runScoped(block)
}

/** Launches block in this scope (kotlinx launch). */
fun CoroutineScope.spawn(block: suspend CoroutineScope.() -> Unit): Job = launch(block = block)

/** Launches block in this scope as a child of parent (kotlinx launch with the job as context). */
fun CoroutineScope.collectIn(parent: Job, block: suspend CoroutineScope.() -> Unit): Job = launch(parent, block = block)

/** The traffic mode a light query is made in. */
enum class TrafficMode { DEFAULT }

/** The node of a traffic-light query (type id 72988): the mode and the radius in metres. */
class LightQuery(val mode: TrafficMode, val radiusMeters: Int) : TypedNode() {
    private var callback: UnaryFunction<*, *> = EmptyCallback.INSTANCE

    override fun getTypeId(): Long = 72988L

    override fun getCallback(): UnaryFunction<*, *> = callback

    override fun setCallback(callback: UnaryFunction<*, *>) {
        this.callback = callback
    }
}

/** Answers a light query. */
@Suppress("UNUSED_PARAMETER")
internal class LightSource(val notifier: TrafficNotifier, completion: Continuation<*>?) : suspend (TypedNode) -> Unit {
    override suspend fun invoke(query: TypedNode): Unit = notInFirstCommit("the traffic-light query")
}

/** Hands an alarm's request (a PendingIntentRequest) to the notifier's location requester (guess: LocationUpdates.kt's call, the one taker of such a request). */
@Suppress("UNUSED_PARAMETER")
internal class AlarmListener(val notifier: TrafficNotifier, completion: Continuation<*>?) : suspend (SceneBase) -> Unit {
    override suspend fun invoke(request: SceneBase) {
        notifier.requestLocationUpdates(request as PendingIntentRequest)
    }
}

/** Refreshes the notifier's traffic. */
@Suppress("UNUSED_PARAMETER")
internal class TrafficRefreshJob(val notifier: TrafficNotifier, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    // guess: the tracker settings refreshTraffic passes are not kept (the job's body is not in the code)
    constructor(config: TrackerConfig, notifier: TrafficNotifier, completion: Continuation<*>?) : this(notifier, completion)

    override suspend fun invoke(scope: CoroutineScope): Unit = notInFirstCommit("the traffic refresh")
}

/** The notifier's start-up job. */
@Suppress("UNUSED_PARAMETER")
internal class TrafficStartJob(val notifier: TrafficNotifier, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = notInFirstCommit("the traffic start job")
}

/** The notifier's ready check. */
@Suppress("UNUSED_PARAMETER")
internal class ReadyCheckJob(val notifier: TrafficNotifier, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = notInFirstCommit("the traffic ready check")
}

/** The tracker's sync job, launched in its gate. */
@Suppress("UNUSED_PARAMETER")
class TrafficSyncAction(val store: LocationTracker2, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = notInFirstCommit("the traffic sync")
}

/** The tracker's update job, launched in its gate. */
@Suppress("UNUSED_PARAMETER")
class TrafficUpdateAction(val store: LocationTracker2, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = notInFirstCommit("the traffic update")
}

/** The tracker's init job, launched in its gate. */
@Suppress("UNUSED_PARAMETER")
class TrafficInitAction(val store: LocationTracker2, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = notInFirstCommit("the traffic init")
}
