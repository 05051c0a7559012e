/*
 * Orders SearchCategoryData items by discoverData.key using compareValues, which places null keys
 * first.
 */
package ndrive

import java.util.Comparator
import ndrive.SearchSource as SearchCategories

class ByKeyComparator<T> : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int {
        val firstKey = (first as SearchCategories.SearchCategoryData).discoverData.key
        val secondKey = (second as SearchCategories.SearchCategoryData).discoverData.key
        return compareValues(firstKey, secondKey)
    }
}
