/*
 * Coroutine scope that is also a send channel, so one object can both launch work and send
 * elements.
 */
package ndrive

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.CoroutineScope

internal interface SuspendableList<E> : CoroutineScope, SendChannel<E>
