/*
 * Declares a buffered byte source that can be read through typed and string reads, as a NIO
 * ReadableByteChannel, and as an InputStream. The methods that declare EOFException are the ones
 * that need a set amount of data. request reports availability as a Boolean, while require
 * declares the exception instead. peek returns another source of the same kind, and buffer exposes
 * the underlying DataBuffer.
 */
package ndrive

import java.io.EOFException
import java.io.InputStream
import java.nio.channels.ReadableByteChannel
import java.nio.charset.Charset

interface BufferedSource2 : ByteSource, ReadableByteChannel {
    fun buffer(): DataBuffer

    @Throws(EOFException::class)
    fun readByteArray(): kotlin.ByteArray

    fun exhausted(): kotlin.Boolean

    @Throws(EOFException::class)
    fun readUtf8(byteCount: kotlin.Long): kotlin.String

    fun select(options: SelectOptions): kotlin.Int

    fun readString(charset: Charset): kotlin.String

    /**
     * Returns a Boolean rather than declaring EOFException as require does.
     */
    fun request(byteCount: kotlin.Long): kotlin.Boolean

    fun readAllTo(sink: ByteSink): kotlin.Long

    fun indexOfByteString(bytes: ByteData): kotlin.Long

    fun readByteString(): ByteData

    @Throws(EOFException::class)
    fun readUtf8Line(): kotlin.String

    @Throws(EOFException::class)
    fun readByteStringOf(byteCount: kotlin.Long): ByteData

    @Throws(EOFException::class)
    fun readFullyTo(sink: DataBuffer, byteCount: kotlin.Long)

    fun indexOfBytesFrom(bytes: ByteData): kotlin.Long

    @Throws(EOFException::class)
    fun readByteArrayOfLength(byteCount: kotlin.Long): kotlin.ByteArray

    fun peek(): BufferedSource2

    fun read(sink: kotlin.ByteArray): kotlin.Int

    @Throws(EOFException::class)
    fun readByte(): kotlin.Byte

    @Throws(EOFException::class)
    fun readFully(sink: kotlin.ByteArray)

    @Throws(EOFException::class)
    fun readInt(): kotlin.Int

    @Throws(EOFException::class)
    fun readLong(): kotlin.Long

    @Throws(EOFException::class)
    fun readShort(): kotlin.Short

    @Throws(EOFException::class)
    fun require(byteCount: kotlin.Long)

    @Throws(EOFException::class)
    fun skip(byteCount: kotlin.Long)

    @Throws(EOFException::class)
    fun readDecimalLong(): kotlin.Long

    val inputStream: InputStream
}
