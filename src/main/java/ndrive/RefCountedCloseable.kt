/*
 * Wraps a source read from a disk-cache entry and keeps the entry's count of open sources accurate
 * when that source is closed.
 */
package ndrive

/**
 * Source that, when first closed, gives up its hold on the cache entry and removes the entry
 * once no source holds it and it is marked for removal.
 */
class RefCountedCloseable(
    val owner: DiskCache.Entry,
    val delegate2: ByteSource,
    delegate: ByteSource
) : ForwardingSource(delegate) {

    var closed = false

    override fun close() {
        super.close()
        // super.close runs on every call, but this flag lets only the first call decrement
        // sourceCount.
        if (closed) return
        closed = true

        // Locks on the entry's outer cache, so the decrement and the removal check cannot
        // interleave with another holder's changes.
        synchronized(owner.outer) {
            owner.sourceCount--
            if (owner.sourceCount == 0 && owner.pendingRemoval) {
                owner.outer.removeEntry(owner)
            }
        }
    }
}
