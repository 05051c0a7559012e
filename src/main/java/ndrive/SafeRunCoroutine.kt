/*
 * Runs the wrapped block, catching any exception into a Result that is then handed to
 * unwrapResult.
 */
package ndrive

class SafeRunCoroutine(val block: suspend (ParamsProvider) -> Unit) : suspend (ParamsProvider) -> Unit {
    override suspend fun invoke(value: ParamsProvider) {
        val result = kotlin.runCatching {
            block(value)
        }
        SettingsSerializer.unwrapResult(result)
    }
}
