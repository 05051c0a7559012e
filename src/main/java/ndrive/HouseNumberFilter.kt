/*
 * 
 */
package ndrive

object HouseNumberFilter {
    /**
     * JvmField lets Java callers read filter as a plain static field, with no getter.
     */
    @JvmField
    val filter = AddressFormatConfig.houseNumberConfig
}
