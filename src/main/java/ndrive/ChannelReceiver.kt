/*
 * Declares the receiving side of a channel: iteration, suspending receive of one result, and
 * cancellation with an optional cause.
 */
package ndrive

import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ChannelIterator as ReceiveIterator
import kotlinx.coroutines.channels.ChannelResult

interface ChannelReceiver<E> {

    fun iterator(): ReceiveIterator<E>

    suspend fun receive(): ChannelResult<E>

    fun cancel(cause: CancellationException?)

}
