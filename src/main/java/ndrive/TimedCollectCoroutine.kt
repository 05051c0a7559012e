/*
 * Suspends until awaitTimed finishes a TimedCollectAction built from this supplier, the sink and
 * the timeout.
 */
package ndrive

suspend fun ZeroArgFunction<*>.timedCollect(sink: ValueSink<*>, timeoutMillis: Long) {
    awaitTimed(TimedCollectAction(this, sink, timeoutMillis))
}
