/*
 * Immutable point-of-interest category record whose text is its id; withOffset returns a copy with
 * only rank replaced, leaving every other field intact.
 */
package ndrive

data class PoiCategory(
        val id: String,
        val rank: Long,
        val parentId: String,
        val primaryName: String,
        val hasChildren: kotlin.Boolean,
        val hasVisibleChildren: kotlin.Boolean,
        val mainCategory: kotlin.Boolean,
        val displayClass: Long
) : TimeValue() {
    override fun withOffset(l: Long): TimeValue = copy(rank = l)
    override val text: String
        get() = id
}
