/*
 * The flow with no values: collecting it returns at once without emitting anything.
 */
package ndrive

object EmptyStream : Flow<Nothing> {
    override suspend fun collect(collector: Emitter<Nothing>) = Unit
}
