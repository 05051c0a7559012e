/*
 * 
 */
package ndrive

object StreetFilter {
    @JvmField
    val filter = SearchFormat(ResultType.STREET, SearchResultKey.values())
}
