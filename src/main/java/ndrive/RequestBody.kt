/*
 * Models an HTTP request body and builds in-memory bodies from strings or byte ranges. The string
 * path settles the content type and encodes the text, then delegates to the byte path. The byte
 * path bounds-checks the range and returns an anonymous body over it.
 */
package ndrive

import java.nio.charset.Charset

/**
 * Body of an HTTP request.
 */
abstract class RequestBody {

    /** Returns the Content-Type header for this body. */
    abstract fun contentType(): ContentType?

    /**
     * Returns the number of bytes that will be written to [sink] in a call to [writeTo],
     * or -1 if that count is unknown.
     */
    open fun contentLength(): Long = -1L

    /**
     * Writes the content of this request to [sink].
     */
    abstract fun writeTo(sink: ByteBufferSink)

    companion object {
        val FACTORY = RequestBodyFactory()


        fun create(mediaType: ContentType?, s: String): RequestBody = FACTORY.createFromString(s, mediaType)
    }

    /**
     * Creates [RequestBody] instances.
     */
    class RequestBodyFactory {

        /** Creates a [RequestBody] from a String. */
        fun createFromString(s: String, mediaType: ContentType?): RequestBody {
            var charset: Charset = TextCharsets.DEFAULT
            var adjusted = mediaType
            // With a null type the body has no content type, and the text is encoded with
            // TextCharsets.DEFAULT.
            if (adjusted != null) {
                // A type that has its own charset keeps it, and that charset encodes the text. A
                // type without one is reparsed with "; charset=utf-8" appended.
                val found = adjusted.charset(null)
                if (found == null) {
                    adjusted = ContentType.Companion.parse("$adjusted; charset=utf-8")
                } else {
                    charset = found
                }
            }
            val bytes = s.toByteArray(charset)
            return createFromBytes(bytes, adjusted, 0, bytes.size.toInt())
        }

        /** Creates a [RequestBody] from [byteCount] bytes of [bs] starting at [offset]. */
        fun createFromBytes(
            bs: ByteArray,
            mediaType: ContentType?,
            offset: Int,
            byteCount: Int
        ): RequestBody {
            // Validates the range before the body exists, so a bad offset or count fails here
            // rather than at write time. For example, 10 bytes with offset 2 and count 5 give
            // length 5 and write indices 2 to 6.
            ArrayBounds.checkOffsetAndCount(bs.size.toLong(), offset.toLong(), byteCount.toLong())
            return object : RequestBody() {
                override fun contentType(): ContentType? = mediaType
                override fun contentLength(): Long = byteCount.toLong()
                override fun writeTo(sink: ByteBufferSink) {
                    sink.write(bs, offset, byteCount)
                }
            }
        }
    }
}
