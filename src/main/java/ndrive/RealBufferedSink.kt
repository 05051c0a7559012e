/*
 * Collects writes in a c20 buffer and pushes them to the wrapped q94 sink. Each write method
 * checks that the sink is open, appends to buffer, then calls W(), which forwards only the byte
 * count that buffer.d() reports. N(), flush and close forward all buffer.b bytes instead. Once
 * close sets closed, every guarded method throws IllegalStateException; I() hands out the buffer
 * itself.
 */
package ndrive

import java.nio.ByteBuffer

public class RealBufferedSink(
    @JvmField
    public val sink: q94
) : g20 {
    override fun J(): zn4 = sink.J()

    @JvmField
    public val buffer: c20 = c20()

    @JvmField
    internal var closed: Boolean = false

    override fun I(): c20 = buffer

    override fun write(buffer: ByteBuffer): Int {
        check(!this.closed) { "closed" }

        val result = this.buffer.write(buffer)
        W()
        return result
    }

    override fun V(source: c20, byteCount: Long) {
        check(!this.closed) { "closed" }

        this.buffer.V(source, byteCount)
        W()
    }

    override fun k0(byteString: v20): g20 {
        check(!this.closed) { "closed" }

        this.buffer.C(byteString)
        return W()
    }

    override fun O(s: Int): g20 {
        check(!this.closed) { "closed" }

        this.buffer.u0(s)
        return W()
    }

    override fun N(): g20 {
        check(!this.closed) { "closed" }

        val byteCount = buffer.b
        if (byteCount > 0L) sink.V(buffer, byteCount)
        return this
    }

    override fun g0(string: String, beginIndex: Int, endIndex: Int): g20 {
        check(!this.closed) { "closed" }

        this.buffer.z0(string, beginIndex, endIndex)
        return W()
    }

    override fun S(i: Int): g20 {
        check(!this.closed) { "closed" }

        this.buffer.F(i)
        return W()
    }

    override fun q0(source: ob4): Long {
        var totalBytesRead = 0L
        while (true) {
            // Pulls from source in rounds of up to 8192 bytes until it returns -1, calling W()
            // after each round; for example, 20000 bytes take three reads and then a final -1.
            val readCount = source.n(this.buffer, 8192)
            if (readCount == -1L) break
            totalBytesRead += readCount
            W()
        }
        return totalBytesRead
    }

    override fun flush() {
        check(!this.closed) { "closed" }

        val byteCount = buffer.b
        if (byteCount > 0L) this.sink.V(this.buffer, byteCount)
        // Buffered bytes are written first, so the downstream flush covers them.
        this.sink.flush()
    }

    override fun i0(l: Long): g20 {
        check(!this.closed) { "closed" }

        this.buffer.i0(l)
        return W()
    }

    override fun W(): g20 {
        check(!this.closed) { "closed" }

        val byteCount = buffer.d()
        if (byteCount > 0L) sink.V(buffer, byteCount)
        return this
    }

    override fun f0(source: ByteArray, offset: Int, byteCount: Int): g20 {
        check(!this.closed) { "closed" }

        this.buffer.E(source, offset, byteCount)
        return W()
    }

    fun c(v: Int): g20 {
        check(!this.closed) { "closed" }

        this.buffer.d0(dy1.o(v))
        return W()
    }

    override fun b0(string: String): g20 {
        check(!this.closed) { "closed" }

        this.buffer.y0(string)
        return W()
    }

    override fun p0(bytes: ByteArray): g20 {
        check(!this.closed) { "closed" }

        this.buffer.D(bytes)
        return W()
    }

    override fun t0(l: Long): g20 {
        check(!this.closed) { "closed" }

        this.buffer.t0(l)
        return W()
    }

    override fun P(i: Int): g20 {
        check(!this.closed) { "closed" }

        this.buffer.d0(i)
        return W()
    }

    override fun close(): Unit {
        if (this.closed) return

        // Keeps the first failure: an error while writing the remaining bytes still lets
        // sink.close() run, and a later close error is dropped in favour of the first one.
        var throwable: Throwable? = null

        try {
            if (buffer.b > 0) {
                sink.V(buffer, buffer.b)
            }
        } catch (t: Throwable) {
            throwable = t
        }

        try {
            sink.close()
        } catch (t: Throwable) {
            if (throwable == null) throwable = t
        }

        // Set even when either step failed, so a second close returns at once instead of repeating
        // the work.
        this.closed = true
        throwable?.let { throw it }
    }

    override fun isOpen(): Boolean = closed.not()

    public override fun toString(): String = "buffer($sink)"
}
