/*
 * Owner of the source FlowCollectLambda collects into a channel scope (it names it FlowOwner, an
 * import alias: FlowOwner is used for other shapes elsewhere). Only the members it uses.
 */
package ndrive

interface ChannelSourceOwner {
    val source: Source

    /** A flow that sends its values into the scope's channel, suspending until it ends. */
    interface Source {
        suspend fun collect(scope: ChannelScope)
    }
}
