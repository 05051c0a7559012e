package ndrive

/**
 * Adds nothing to ValueSource beyond a distinct type name.
 */
interface ScopedValue<V> : ValueSource<V>
