/*
 * Casts each emitted value to a list, converts it through ListConversions, and emits the converted
 * value downstream.
 */
package ndrive

class ListMappingCollector(val collector: ValueCollector<Any?>) : ValueCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit(ListConversions.convert(value as List<*>))
    }
}
