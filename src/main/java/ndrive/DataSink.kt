/*
 * A closeable, flushable destination that takes byteCount bytes from a DataBuffer and exposes its
 * I/O timeout.
 */
package ndrive

import java.io.Closeable
import java.io.Flushable

interface DataSink : Closeable, Flushable {

    fun timeout(): IoTimeout

    fun write(source: DataBuffer, byteCount: Long)

    override fun close()

    override fun flush()
}
