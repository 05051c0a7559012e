/*
 * Wraps another ByteSource and passes timeout, read and close straight to it, so a subclass
 * overrides only the calls it needs to change.
 */
package ndrive

abstract class ForwardingSource(val delegate: ByteSource) : ByteSource {

    override fun timeout(): Timeout {
        return delegate.timeout()
    }

    override fun read(sink: okio.Buffer, byteCount: Long): Long {
        return delegate.read(sink, byteCount)
    }

    override fun close() {
        delegate.close()
    }

    override fun toString(): String {
        return "${javaClass.simpleName}($delegate)"
    }

}
