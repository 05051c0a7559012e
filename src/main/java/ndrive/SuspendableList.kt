/*
 * Coroutine scope that is also a send channel, so one object can both launch work and send
 * elements.
 */
package ndrive

internal interface SuspendableList<E> : CoroutineScope, SendChannel<E>
