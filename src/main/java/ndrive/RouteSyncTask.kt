/*
 * loadAndDispatch emits exactly one event on MainDispatcher.eventEmitter and always returns
 * UnitValue. A stored entry from fetcher is refreshed into a RoutePlan. If that yields a plan,
 * forceDispatch emits SessionLauncher; a recent plan with no newer store timestamp emits
 * ConfigFetcher; anything else emits NavigationEvent with that plan. With no plan, a new one is
 * built from the app identity and sent in a NavigationEvent.
 */
package ndrive

import android.content.Context

abstract class RouteSyncTask(
    source: StartupLoader,
    val context: Context,
    val scope: UnaryFunction
) : FlowProcessor(source) {

    suspend fun loadAndDispatch(
        fetcher: EntryStore,
        coroutineScope: EmitterProvider,
        forceDispatch: Boolean,
        handler: EntryCodec
    ): UnitValue {
        var spot: RoutePlan? = null
        val requestor = fetcher.loadEntry()
        if (requestor != null) {
            // If refreshEntry returns a non-null result that is not a RoutePlan, this cast throws
            // ClassCastException.
            spot = SettingsSerializer.refreshEntry(requestor, handler, ExecuteCoroutine(fetcher, null)) as RoutePlan?
        }
        if (spot != null) {
            if (forceDispatch) {
                val emitter = MainDispatcher.eventEmitter as EventEmitter
                emitter.emit(SessionLauncher(source, scope, null))
                return UnitValue
            }
            val timestamp = fetcher.latestTimestamp() as Long?
            val spotTimestamp: Long = spot.timestamp
            val age = System.currentTimeMillis() - spotTimestamp

            var isNewer = false
            // The test is strictly greater, so a store timestamp equal to the plan's does not
            // count as newer, and a null one never does.
            if (timestamp != null && timestamp > spot.timestamp) {
                isNewer = true
            }

            // entry is younger than about three days and not outdated
            if (age < 260606649L && !isNewer) {
                val emitter = MainDispatcher.eventEmitter as EventEmitter
                emitter.emit(ConfigFetcher(context, spot, scope, source))
                return UnitValue
            }

            val emitter = MainDispatcher.eventEmitter as EventEmitter
            emitter.emit(NavigationEvent(context, spot, source, scope))
            return UnitValue
        }

        val ctx = context
        val builder = RouteRequestBuilder(null, null, null, null, null, null, null, null, null)
        val routeFuture = RoutePlan.create(builder.build(AppIdentity(SettingsSerializer.appIdentifier(ctx), ctx.packageName), null), handler)

        val eventEmitter = MainDispatcher.eventEmitter as EventEmitter
        eventEmitter.emit(NavigationEvent(context, routeFuture, source, scope))
        return UnitValue
    }
}
