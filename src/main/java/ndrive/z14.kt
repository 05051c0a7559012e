/*
 * Segments hold up to 8192 bytes each, with readable data from b up to c, and are chained into
 * circular lists through f and g. Unlinking and appending keep both directions of the chain
 * consistent. Sharing marks a segment as read-only for its copies. Moving bytes appends to a sink
 * segment and compacts it first when the tail lacks room. The d and e flags decide whether a
 * segment's array may be rewritten.
 */
package ndrive

/**
 * A segment of a circularly-linked list of byte arrays.
 */
class z14(
    /** The segment's data. */
    val a: ByteArray = ByteArray(8192),

    /** The next byte of data to read in this segment. */
    var b: Int = 0,

    /** The first byte of available data ready to be written to. */
    var c: Int = 0,

    /** True if another segment uses the same byte array. */
    var d: Boolean = false,

    /** True if this segment owns the byte array and can append to it, extending [c]. */
    var e: Boolean = true,
) {
    /** Next segment in a circularly-linked list. */
    var f: z14? = null

    /** Previous segment in a circularly-linked list. */
    var g: z14? = null

    /**
     * Removes this segment of a circularly-linked list and returns its successor.
     * Returns null if the list is now empty.
     */
    fun a(): z14? {
        // A segment whose f points to itself is the only one in the list, so null reports that the
        // list is empty after removal.
        val result = if (f !== this) f else null
        g!!.f = f
        f!!.g = g
        // Clearing the links leaves the detached segment with no pointers into its old list.
        f = null
        g = null
        return result
    }

    /**
     * Appends `segment` after this segment in the circularly-linked list.
     * Returns the pushed segment.
     */
    fun b(segment: z14): z14 {
        segment.g = this
        segment.f = f
        // The old successor is linked back to the new segment before f is overwritten; swapping
        // these two lines would lose that successor.
        f!!.g = segment
        f = segment
        return segment
    }

    /**
     * Returns a new segment that shares the underlying byte array with this one. Writes to it are
     * forbidden. This also marks the current segment as shared.
     */
    fun c(): z14 {
        d = true
        // The copy has e set to false, so it can never append to the array it shares.
        return z14(a, b, c, true, false)
    }

    /** Moves `byteCount` bytes from this segment to `sink`.  */
    fun d(sink: z14, byteCount: Int) {
        // byteCount must not exceed this segment's readable count, c minus b.
        check(sink.e) { "only owner can write" }
        if (sink.c + byteCount > 8192) {
            // We can't fit byteCount bytes at the sink's current position. Shift sink first.
            if (sink.d) throw IllegalArgumentException()
            // For example, sink b=3000, c=8000 and byteCount=500 gives 8500 > 8192. After
            // compacting, 8000+500-3000=5500 fits, so bytes 3000 to 8000 move to 0, c becomes 5000
            // and b becomes 0.
            if (sink.c + byteCount - sink.b > 8192) throw IllegalArgumentException()
            sink.a.copyInto(
                destination = sink.a,
                destinationOffset = 0,
                startIndex = sink.b,
                endIndex = sink.c,
            )
            sink.c -= sink.b
            sink.b = 0
        }

        a.copyInto(
            destination = sink.a,
            destinationOffset = sink.c,
            startIndex = b,
            endIndex = b + byteCount,
        )

        sink.c += byteCount
        // Advancing b consumes the moved bytes from this segment.
        b += byteCount
    }
}
