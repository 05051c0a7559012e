/*
 * Passes on only PrimaryEvent and SecondaryEvent from the incoming state events. Every other
 * value, null included, is dropped without emitting anything.
 */
package ndrive

class FilteringCollector(val downstream: ValueCollector<Any?>) : ValueCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val event = value as StateEvent?
        // Only the two accepted events are passed on.
        val filtered = when {
            event == PrimaryEvent -> event
            event == SecondaryEvent -> event
            else -> null
        }

        if (filtered != null) {
            downstream.emit(filtered)
        }
    }
}
