/*
 * The output format of POI results: every PoiField.
 */
package ndrive

object PoiFilter {
    @JvmField
    val filter = SearchFormat(ResultType.POI, PoiField.values())
}
