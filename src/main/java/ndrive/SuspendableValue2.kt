/*
 * Declares a value holder that reports readiness, accepts offered values, and whose await suspends
 * to return a value.
 */
package ndrive

interface SuspendableValue2 {
    val isReady: Boolean

    fun offer(value: Any?)

    suspend fun await(): Any?

}
