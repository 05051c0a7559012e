/*
 * Declares a byte sink that is also a NIO WritableByteChannel. Its write methods return the sink,
 * so calls can chain, and buffer2 exposes its buffer as a BufferedSource.
 */
package ndrive

import java.nio.channels.WritableByteChannel
import okio.BufferedSource
import okio.ByteString

/**
 * A sink that exposes its buffer and offers write methods returning a sink, so calls can be chained.
 */
interface ByteBufferSink : ByteSink, WritableByteChannel {

    fun writeUtf8(string: String): ByteBufferSink

    fun write3(bytes: ByteArray, offset: Int, byteCount: Int): ByteBufferSink

    override fun flush()

    fun buffer2(): BufferedSource

    fun writeUtf8Range(string: String, beginIndex: Int, endIndex: Int): ByteBufferSink

    fun writeIntHex(value: Int): ByteBufferSink

    fun writeShort(value: Int): ByteBufferSink

    fun emitCompleteSegments(): ByteBufferSink

    fun writeBytes(source: ByteArray): ByteBufferSink

    fun writeLongDecimal(value: Long): ByteBufferSink

    fun writeIntDecimal(value: Int): ByteBufferSink

    /**
     * Returns a Long instead of the sink, so it ends a chain.
     */
    fun writeAll(source: ByteSource): Long

    fun emit(): ByteBufferSink

    /**
     * Takes a ByteString, not a raw byte array like writeBytes.
     */
    fun writeByteString(byteString: ByteString): ByteBufferSink

    fun writeLongHex(value: Long): ByteBufferSink
}
