/*
 * Runs the wrapped block, catching any exception into a Result whose failure is then rethrown
 * (getOrThrow; the compiled form called the stdlib's throwOnFailure under the name unwrapResult).
 */
package ndrive

class SafeRunCoroutine(val block: suspend (ParamsProvider) -> Unit) : suspend (ParamsProvider) -> Unit {
    override suspend fun invoke(value: ParamsProvider) {
        val result = kotlin.runCatching {
            block(value)
        }
        result.getOrThrow()
    }
}
