/*
 * Returns signpost info for an item id and optional embedded JSON, possibly null.
 */
package ndrive

interface ResourceOpener {
    fun openResource(itemId: String, embedded: JsonObjectWrapper?): SignpostInfo?
}
