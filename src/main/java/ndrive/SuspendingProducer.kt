/*
 * Stores a suspending Emitter-receiver block as a FlowBase of T.
 */
package ndrive

private class SuspendingProducer<T : Any>(val action: suspend Emitter<in T>.() -> Unit) : FlowBase<T>()
