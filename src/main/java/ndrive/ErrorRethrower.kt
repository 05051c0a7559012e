/*
 * An Emitter that throws the stored error on every emit, so no value ever passes through.
 */
package ndrive

class ErrorRethrower(val error: Throwable) : Emitter<Any> {
    override suspend fun emit(value: Any) {
        throw error
    }
}
