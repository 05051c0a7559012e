/*
 * 
 */
package ndrive

/**
 * Holds one shared search format asking for AREA results with every PlaceField value.
 */
object AreaFilter {
    @JvmField
    val filter = SearchFormat(ResultType.AREA, PlaceField.values())
}
