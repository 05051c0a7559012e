/*
 * Shared field filter for STATE results that covers every AddressField value.
 */
package ndrive

object StateHolder {
    @JvmField
    val STATE_FILTER = SearchFormat(ResultType.STATE, AddressField.values())
}
