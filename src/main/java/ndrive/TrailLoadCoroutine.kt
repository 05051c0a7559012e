/*
 * Loads trail points by building an item syncer from the config and a load session from the
 * context and settings. It then picks a trail flow and collects it through a TrailListener wrapped
 * in an error handler. The listener gets the scope, the syncer and the shared activeCount and
 * listeners set.
 */
package ndrive

import android.content.Context

import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicInteger

class TrailLoadCoroutine(
    val config: ConfigHolder,
    val contextHolder: ContextHolder,
    val settings: SettingsHolder,
    val activeCount: AtomicInteger,
    val listeners: CopyOnWriteArraySet<Any>,
) : suspend (ParamsProvider) -> Unit {
    override suspend fun invoke(scope: ParamsProvider) {
        val resultHandler = config.resultHandler
        val itemHandler = config.itemHandler
        val items = config.items
        val syncer = ItemSyncer(items, itemHandler, resultHandler)
        val context = contextHolder.value as Context
        val session = TrailLoadSession(context, settings)
        // Start time, captured once before the flow is chosen and passed to the producer.
        val currentTimeMillis = System.currentTimeMillis()
        // Without location permission no trail points are produced.
        val trailFlow: DataFlow = if (!SettingsSerializer.hasLocationPermission(context)) {
            EmptyFlow
        } else {
            val interval = settings.interval
            // Sets the shared EventTimer deadline to now plus interval, e.g. interval 5000 at time
            // T gives T + 5000.
            EventTimer.deadline = System.currentTimeMillis() + interval
            val source = session.source
            val producer = TrailProducer(interval, session, source, currentTimeMillis, null)
            SuspendingProducer(producer)
        }
        val listener = TrailListener(scope, syncer, activeCount, listeners, null)
        val collecting = CollectingFlow(trailFlow, listener)
        val errorHandler = TrailErrorHandler(null)
        // Wraps collection so that errors are routed to TrailErrorHandler.
        val guarded = ErrorHandlingFlow(collecting, errorHandler)
        FlowCollectors.collectAll(guarded)
    }
}
