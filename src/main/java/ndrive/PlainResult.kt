/*
 * A search result for a user map object (ResultType.MAP_OBJECT): the engine sends only its id. Its
 * text is its id, and withOffset returns a copy with only rank replaced.
 */
package ndrive

data class PlainResult(
        val id: String,
        val rank: Long = Long.MAX_VALUE
) : TimeValue() {
    override fun withOffset(l: Long): TimeValue = copy(rank = l)
    override val text: String
        get() = id
}
