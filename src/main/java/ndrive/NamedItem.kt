/*
 * Requires implementers to supply an item's name as a non-null String.
 */
package ndrive

interface NamedItem {
    fun getName(): String
    fun fieldName(): String = getName()
}
