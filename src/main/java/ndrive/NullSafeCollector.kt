/*
 * Forwards only non-null values downstream and silently drops nulls.
 */
package ndrive

class NullSafeCollector<T>(val downstream: ValueCollector<T?>) : ValueCollector<T> {

    override suspend fun emit(value: T) {
        if (value != null) {
            downstream.emit(value)
        }
    }

}
