/*
 * Holds one shared search format that pairs the house-number result type with every
 * HouseNumberFormat value.
 */
package ndrive

object AddressFormatConfig {

    @JvmField
    val houseNumberConfig = SearchFormat(
        ResultType.HOUSE_NUMBER,
        HouseNumberFormat.values()
    )
}
