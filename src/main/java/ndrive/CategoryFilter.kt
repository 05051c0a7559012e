/*
 * The output format of POI category results, next to the other result kinds' filters.
 */
package ndrive

object CategoryFilter {
    @JvmField
    val filter = PoiCategory.outputFormat
}
