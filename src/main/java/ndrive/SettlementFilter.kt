/*
 * 
 */
package ndrive

/**
 * Search format asking for settlement results with every place field.
 */
object SettlementFilter {
    @JvmField
    val filter = SearchFormat(ResultType.SETTLEMENT, PlaceField.values())
}
