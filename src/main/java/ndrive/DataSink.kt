/*
 * A closeable, flushable destination that takes byteCount bytes from an okio Buffer and exposes its
 * I/O timeout.
 */
package ndrive

import java.io.Closeable
import java.io.Flushable

interface DataSink : Closeable, Flushable {

    fun timeout(): okio.Timeout

    fun write(source: okio.Buffer, byteCount: Long)

    override fun close()

    override fun flush()
}
