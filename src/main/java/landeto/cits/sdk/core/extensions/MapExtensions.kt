/*
 * Map helpers.
 */
package landeto.cits.sdk.core.extensions

/**
 * Removes every entry for which the predicate, given the entry's key and value, returns true.
 */
inline fun <K, V> MutableMap<K, V>.removeAll(predicate: (K, V) -> Boolean) {
    val iterator = entries.iterator()
    while (iterator.hasNext()) {
        val entry = iterator.next()
        if (predicate(entry.key, entry.value)) iterator.remove()
    }
}
