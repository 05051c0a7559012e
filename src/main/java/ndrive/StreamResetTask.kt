/*
 * Task that cancels a pushed stream by writing a CANCEL reset and dropping its id from the
 * connection's pending pushes.
 */
package ndrive

import java.io.IOException

class StreamResetTask(
	name: String,
	private val connection: Connection,
	private val streamId: Int,
	private val requestHeaders: List<*>,
	inFinished: Boolean
) : StreamBase(name, true) {
	override fun execute(): Long {
		// Cancel the pushed stream and forget about it
		try {
			// If writing the reset throws IOException, the error is swallowed and the pending
			// entry is not removed.
			connection.writer.resetStream(streamId, ErrorCode.CANCEL)
			synchronized(connection) {
				connection.pendingPushes.remove(streamId)
			}
		} catch (ignored: IOException) {
		}

		return -1L
	}
}
