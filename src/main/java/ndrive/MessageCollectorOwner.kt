/*
 * Owner of the collector CollectorContinuation hands a message to (it names it FlowOwner, an
 * import alias: FlowOwner is used for other shapes elsewhere). Only the members it uses.
 */
package ndrive

interface MessageCollectorOwner {
    val collector: Collector

    interface Collector {
        suspend fun dispatch(message: JsonMessage)
    }
}
