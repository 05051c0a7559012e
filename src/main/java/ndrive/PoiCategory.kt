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

    companion object {
        /**
         * The format category replies are decoded with: the type alone, because their fields
         * come positionally (SearchService decodes them with create, without the caller's
         * handlers).
         */
        @JvmField
        val outputFormat = SearchFormat(ResultType.POI_CATEGORY)

        /**
         * Reads a category from its raw fields, taken in the order of this record's fields after
         * id and rank: parent id (none for a top-level category), name, has children, has visible
         * children, main category, display class, then the rank (the category's place in the
         * engine's order; the last when not sent).
         */
        @JvmStatic
        fun create(id: String, fields: JsonArray): PoiCategory = fields.run {
            PoiCategory(id, getLong(6) ?: Long.MAX_VALUE, getString(0) ?: "", getString(1)!!, getBoolean(2) ?: false,
                    getBoolean(3) ?: false, getBoolean(4) ?: false, getLong(5) ?: 0L)
        }
    }

    /** A filter on the categories a search covers (SearchFilters.DEFAULT_FILTERS holds the default ones). */
    interface Filter
}
