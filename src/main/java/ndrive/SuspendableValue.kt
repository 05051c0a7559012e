package ndrive

/**
 * Exposes a value both non-suspending through peekValue and suspending through awaitValue.
 */
interface SuspendableValue<out T> : Job2 {
    fun peekValue(): T

    suspend fun awaitValue(): T
}
