/*
 * Exposes traffic data through one notifier. Traffic-light queries and alarm scheduling run as
 * delayed tracker coroutines, while route flows and sync requests go to a location tracker built
 * from the same context and data source. initialize launches the startup jobs on the notifier's
 * own scope and wires the tracker's gate to its store. It then returns the notifier, so
 * construction and startup can be chained. Failures while scheduling an alarm are reported and
 * turned into a value by the default failure handler instead of propagating.
 */
package ndrive

import android.app.PendingIntent
import android.content.Context
import android.os.Build
import com.sysator.mi9.receivers.MapBroadcastReceiver

internal class TrafficNotifier(
    private val context: Context,
    private val dataSource: TrackerConfig, // guess: the settings LocationTracker2 is built with
    private val config: TrafficConfig,
    private val clock: TrafficClock,
    private val prefs: RemoteRepository,
) : TrafficNotifierApi {
    internal val trafficStore = LocationTracker2(context, dataSource)
    private val scope = ScopeFactory.create()

    companion object {} // without a body, the next line's 'override' parsed as this object's name

    override suspend fun refreshTraffic() {
        ScopeRunner.runScoped(TrafficRefreshJob(dataSource, this, null))
    }

    override suspend fun fetchLights(radiusMeters: Int): List<TrafficLightInfo2> {
        val query = LightQuery(TrafficMode.DEFAULT, radiusMeters)
        // The raw result is cast to TrackerResult. A wrapped value is returned as the light list
        // without a checked cast, and an empty result becomes an empty list rather than null.
        return when (val result = runDelayed(
            72988L,
            TrackerCoroutine(
                query,
                LightSource(this, null),
                null
            )
        ) as TrackerResult) {
            is ResultWrapper2 -> result.value as List<TrafficLightInfo2>
            is ResultEmpty -> EmptyLists.INSTANCE
        }
    }

    override fun observeRoute(subscription: RouteSubscription): RouteFlow =
        trafficStore.createFlow(subscription)

    override suspend fun syncData() {
        trafficStore.scheduleRequest(5447L)
    }

    suspend fun initialize(): TrafficNotifier {
        PermissionStatusProvider.launch(scope, FlowCollectJob(this, null))
        PermissionStatusProvider.launch(scope, TrafficStartJob(this, null))
        val store = trafficStore
        store.gate.collectIn(store.store, TrafficSyncAction(store, null))
        store.gate.collectIn(store.store, TrafficUpdateAction(store, null))
        PermissionStatusProvider.launch(store.gate, TrafficInitAction(store, null))
        return this
    }

    suspend fun scheduleAlarm(requestCode: Int, subscription: RouteSubscription): Any? {
        val onFailure = FailureHandler.DEFAULT
        return try {
            val intent = SettingsSerializer.buildComponentIntent(
                context,
                "active",
                MapBroadcastReceiver::class.java
            )
            // Because FLAG_UPDATE_CURRENT is set, a second call with the same requestCode and
            // intent reuses the existing PendingIntent and replaces its extras instead of creating
            // another.
            val request = PendingIntentRequest(
                subscription,
                PendingIntent.getBroadcast(
                    context,
                    requestCode,
                    intent,
                    // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT from API 31, otherwise FLAG_UPDATE_CURRENT
                    if (Build.VERSION.SDK_INT >= 31) 167772160 else 134217728
                )
            )
            val listener = AlarmListener(this, null)
            runDelayed(86643L, TrackerCoroutine(request, listener, null)) as TrackerResult
        } catch (e: Throwable) {
            ErrorReporter.INSTANCE.handleUncaught(e)
            onFailure.invoke(e)
        }
    }

    override fun onDestroy() {}

    override suspend fun isReady(): Boolean {
        ScopeRunner.runScoped(ReadyCheckJob(this, null))
        // Returns true in every case once the ready-check job has run, so the job's outcome never
        // changes the answer.
        return true
    }

    suspend fun reset() {}

    /** Waits until the tracker's stored job has completed (ResumeContinuation2's frame re-enters it); guess: the job awaited. */
    suspend fun awaitCompletion() = trafficStore.store.join()

    /** scheduleAlarm's default failure handler: the failure becomes a FailureResult, the outcome runDelayed hands back (guess). */
    private object FailureHandler {
        val DEFAULT: (Throwable) -> ApiResult = { FailureResult(it) }
    }
}
