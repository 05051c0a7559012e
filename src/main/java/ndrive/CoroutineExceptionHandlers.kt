/*
 * Loads handlers once, when the object initializes, by collecting the ServiceLoader's
 * CoroutineExceptionHandler services into a list. A handler
 * that throws does not stop the loop: its failure goes to the thread's uncaught handler and the
 * next handler still runs. The final report always follows the loop.
 */
package ndrive

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Passes a coroutine exception to every loaded handler, then to the current thread's
 * uncaught exception handler.
 */
object CoroutineExceptionHandlers {

    @JvmField
    val handlers: List<CoroutineExceptionHandler> = java.util.ServiceLoader.load(CoroutineExceptionHandler::class.java, CoroutineExceptionHandler::class.java.classLoader).iterator().asSequence().toList()

    @JvmStatic
    fun handleException(context: CoroutineContext, exception: Throwable) {
        for (handler in handlers) {
            try {
                handler.handleException(context, exception)
            } catch (t: Throwable) {
                val thread = Thread.currentThread()
                val currentHandler = thread.uncaughtExceptionHandler
                // A handler that rethrew the original is reported as is. Any other failure is
                // wrapped, with the handler's throwable as cause and the original exception
                // suppressed.
                val finalException = if (exception === t) exception else {
                    RuntimeException("Exception while trying to handle coroutine exception", t).also {
                        it.addSuppressed(exception)
                    }
                }

                currentHandler.uncaughtException(thread, finalException)
            }
        }

        val thread = Thread.currentThread()
        try {
            // Adds DiagnosticContextException(context) as a suppressed throwable before the final report.
            exception.addSuppressed(DiagnosticContextException(context))
        } catch (e: Throwable) {
            // Attaching the context may fail; the exception is still reported below
        }

        val currentHandler = thread.uncaughtExceptionHandler
        currentHandler.uncaughtException(thread, exception)
    }

}
