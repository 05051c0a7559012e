/*
 * Casts each emitted value to a list and forwards it to the delegate wrapped in a ListUpdate.
 */
package ndrive

class ListFlowWrapper(
    val delegate: Emitter<Any?>
) : Emitter<Any?> {

    override suspend fun emit(value: Any?) {
        val list = value as List<*>

        val wrappedList = ListUpdate(list)

        delegate.emit(wrappedList)
    }
}
