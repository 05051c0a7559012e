/*
 * Coroutine scope that is also a send channel, so one object can both launch work and send
 * elements.
 */
package ndrive

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.CoroutineScope

internal interface SuspendableList<E> : CoroutineScope, SendChannel<E> {

    /** Sends element without suspending; it is dropped when the channel is full or closed. */
    fun submit(element: E) {
        trySend(element)
    }

    /** The same as submit, under the name LifecycleFunction calls for a list change. */
    fun onChange(change: E) {
        submit(change)
    }
}
