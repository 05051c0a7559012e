/*
 * Passes only uq1 values on to the delegate and drops all others.
 */
package ndrive

class FilteringCollector4(
    private val delegate: Emitter<Any?>,
) : Emitter<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is uq1) {
            delegate.emit(value)
        }
    }
}
