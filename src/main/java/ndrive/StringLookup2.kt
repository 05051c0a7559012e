/*
 * Looks up a string asynchronously by key; implementations may return null instead of a Single.
 */
package ndrive

interface StringLookup2 {

    fun lookup(key: String): ResultStream<String>?
}
