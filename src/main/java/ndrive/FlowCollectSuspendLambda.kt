/*
 * Wraps the collector in a `ValueHolder2` and sends it through the worker's scope. That scope must
 * be a `Channel` or the cast throws.
 */
package ndrive

class FlowCollectSuspendLambda(val worker: AccountSyncWorker, val collector: FlowCollectorTarget) : suspend (WorkScope) -> Unit {

    override suspend fun invoke(p1: WorkScope) {
        val signedMessage = ValueHolder2(collector)
        val channel = worker.scope as Channel
        channel.send(signedMessage)
    }
}
