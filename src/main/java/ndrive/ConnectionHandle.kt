/*
 * Bundles an exchange with its buffered streams; closing the handle completes the exchange rather
 * than closing the streams one by one.
 */
package ndrive

class ConnectionHandle(
        val connection: CallExchange,
        val source: BufferedInput,
        val sink: BufferedOutput,
        streamSource: BufferedInput,
        streamSink: BufferedOutput
) : DuplexChannel.StreamPair(streamSource, streamSink) {
    override fun close() {
        connection.complete(true, true, null)
    }
}
