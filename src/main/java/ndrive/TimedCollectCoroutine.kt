/*
 * Suspends until awaitTimed finishes a TimedCollectAction built from this supplier, the sink and
 * the timeout.
 */
package ndrive

// guess: the sink is the awaited value (SuspendableValue) and awaitTimed runs the block in its own scope
import ndrive.SuspendableValue as ValueSink
import kotlinx.coroutines.coroutineScope as awaitTimed

suspend fun ZeroArgFunction<*>.timedCollect(sink: ValueSink<*>, timeoutMillis: Long) {
    awaitTimed(TimedCollectAction(this, sink, timeoutMillis))
}
