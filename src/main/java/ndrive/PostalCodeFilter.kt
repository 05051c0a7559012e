/*
 * 
 */
package ndrive

/**
 * Holds one search format: postal-code results, requested with every place field.
 */
object PostalCodeFilter {
    @JvmField
    val filter = SearchFormat(ResultType.POSTAL_CODE, PlaceField.values())
}
