/*
 * Adapts an okio Buffer to OutputStream: writes go straight into the buffer, and flush and close
 * do nothing, so the buffer stays usable after close.
 */
package ndrive

import java.io.OutputStream

class BufferOutputStream(
    private val buffer: okio.Buffer,
) : OutputStream() {

    override fun write(i: Int) {
        buffer.writeByte(i)
    }

    override fun write(bs: ByteArray, i: Int, i2: Int) {
        buffer.write(bs, i, i2)
    }

    override fun flush() {}

    override fun close() {}

    override fun toString() = "$buffer.outputStream()"
}
