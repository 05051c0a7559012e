/*
 * Builds an application/x-www-form-urlencoded body from already-encoded names and values. One
 * writer either counts the bytes for contentLength or writes the pairs into the sink.
 */
package ndrive

import java.nio.charset.Charset

/** [HttpBody] of HTML form parameters as name-value pairs. */
class UrlEncodedFormBody internal constructor(
    encodedNames: List<String>,
    encodedValues: List<String>
) : HttpBody() {
    /**
     * These are read-only copies, so later changes to the passed lists don't alter the body.
     */
    val encodedNames = CollectionCopies.readOnlyCopy(encodedNames)
    val encodedValues = CollectionCopies.readOnlyCopy(encodedValues)

    companion object {
        private val CONTENT_TYPE = BodyContentType.parse("application/x-www-form-urlencoded")
    }

    override fun contentType(): BodyContentType = CONTENT_TYPE

    override fun contentLength(): Long = writeOrCount(null, true)

    override fun writeTo(g: ByteBufferSink) {
        writeOrCount(g, false)
    }

    private fun writeOrCount(g: ByteBufferSink?, countBytes: Boolean): Long {
        var byteCount = 0L
        // Counting uses a scratch buffer. Writing goes to the sink's buffer and requires g to be
        // non-null.
        val buffer = if (countBytes) WriteBuffer() else g!!.buffer2()

        for (i in encodedNames.indices) {
            // For example, names a and b with values 1 and 2 produce a=1&b=2, so contentLength is
            // 7.
            if (i > 0) buffer.writeByte('&'.toInt())
            buffer.writeString(encodedNames[i])
            buffer.writeByte('='.toInt())
            buffer.writeString(encodedValues[i])
        }

        // Only counting returns a size. Writing returns 0.
        if (countBytes) {
            byteCount = buffer.size
            buffer.clear()
        }

        return byteCount
    }

    class Builder() {
        private val names = ArrayList<String>()
        private val values = ArrayList<String>()
        private val charset: Charset? = null

        /**
         * Names and values are encoded with the same reserved-character set, and charset is always
         * null.
         */
        fun add(name: String, value: String): Builder {
            names.add(UrlEncoding.encode(name, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!\$(),~",
                false, false, true, false, charset, 91))
            values.add(UrlEncoding.encode(value, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!\$(),~",
                false, false, true, false, charset, 91))
            return this
        }
    }
}
