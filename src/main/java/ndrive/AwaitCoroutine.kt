/*
 * Suspending lambda that ignores its argument and returns the awaited value of owner.
 */
package ndrive

class AwaitCoroutine(val owner: SuspendableValue<*>) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        return this.owner.awaitValue()
    }
}
