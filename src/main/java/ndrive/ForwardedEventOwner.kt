/*
 * Owner of the sink CollectSuspendLambda2 forwards each event to (it names it EventForwarder, an
 * import alias: that name is the play-services-measurement listener copy). Only the members it
 * uses.
 */
package ndrive

interface ForwardedEventOwner {
    val sink: Sink

    interface Sink {
        suspend fun deliver(event: ForwardedEvent)
    }
}
