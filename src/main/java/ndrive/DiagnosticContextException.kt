/*
 * Attached as a suppressed throwable to a coroutine exception reported to the thread's uncaught
 * handler, so the report names the coroutine context it failed in (kotlinx.coroutines does the
 * same with its internal DiagnosticCoroutineContextException). It carries no stack of its own.
 */
package ndrive

import kotlin.coroutines.CoroutineContext

class DiagnosticContextException(@Transient private val context: CoroutineContext) : RuntimeException() {
    override fun getLocalizedMessage(): String = context.toString()

    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }
}
