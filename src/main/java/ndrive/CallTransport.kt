/*
 * Declares the steps of one exchange: writing the request, streaming its body, flushing, then
 * reading or measuring the response, with cancellation.
 */
package ndrive

import okhttp3.Request
import okhttp3.Response as Response2
import okhttp3.internal.connection.RealConnection as OutputBuffer
import okio.BufferedSink

interface CallTransport {
    val buffer: OutputBuffer?

    fun start()

    fun cancel()

    fun flush()
    fun configure(enabled: Boolean): Response2.Builder?
    fun measure(response: Response2): Long
    fun write(message: Request)

    fun openStream(response: Request, contentLength: Long): BufferedSink
    fun execute(response: Response2): ByteSource
}
