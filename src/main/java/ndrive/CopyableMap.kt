/*
 * Declares a mutable map that is also an EmptyMarker and returns a copy typed only as Any.
 */
package ndrive

interface CopyableMap<K, V> : MutableMap<K, V>, EmptyMarker {
    abstract fun copy(): Any
}
