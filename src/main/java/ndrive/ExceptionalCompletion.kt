/*
 * Final state of a coroutine or continuation that completed with an exception: the cause, and
 * whether that exception has already been taken care of (handled).
 */
package ndrive

open class ExceptionalCompletion(@JvmField val cause: Throwable, private val handled: Boolean) {
    fun isHandled(): Boolean = handled

    override fun toString(): String = "${javaClass.simpleName}[$cause]"
}
