/*
 * A TimeValue keyed by id, whose text is that id.
 */
package ndrive

public data class IndexObject(
    public val id: String,
    public val rank: Long,
) : TimeValue() {
    public override val text: String
        get() = id

    /**
     * If no rank is given, rank defaults to Long.MAX_VALUE.
     */
    public constructor(id: String) : this(id, rank = Long.MAX_VALUE) {}

    /**
     * Returns a new instance with the same id, so the original is not changed.
     */
    public override fun withOffset(rank: Long): TimeValue = IndexObject(id, rank)
}
