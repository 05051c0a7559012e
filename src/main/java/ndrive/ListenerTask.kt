/*
 * Delivers one new stream to the connection's listener as a task run.
 */
package ndrive

import java.io.IOException

class ListenerTask(
    name: String,
    val stream: DataStream,
    val owner: Connection.ReaderTask,
    val listeners: List<*>
) : StreamBase(name, true) {

    /**
     * An `IOException` from the listener is logged with the host name and the stream is closed
     * with `PROTOCOL_ERROR`. A failure while closing is ignored. It always returns -1L, whether or
     * not the listener threw.
     */
    override fun runOnce(): Long {
        try {
            owner.connection.listener.onStream(stream)
        } catch (e1: IOException) {
            val sb = EnumLabels.newBuilder("Http2Connection.Listener failure for ")
            sb.append(owner.connection.hostName)
            val result = sb.toString()
            val e = e1 as Throwable

            PlatformLogger.Companion.log(result, 4, e)
            try {
                stream.close(ErrorCode.PROTOCOL_ERROR, e1)
            } catch (ignored: IOException) {
            }
        }
        return -1L
    }
}
