/*
 * Declares a source of item lists, passing maxItems, possibly null, through to the implementation.
 */
package ndrive

interface ItemsSource {
    fun items(maxItems: Int?): sd1<List<SourceItem>>
}
