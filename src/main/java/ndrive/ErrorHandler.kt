/*
 * The handler is looked up in a Context under Key2. handleException may itself throw
 * IllegalAccessException or InvocationTargetException, so callers must handle those. LEVEL is a
 * constant 0.
 */
package ndrive

import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.CoroutineContext as Context

/**
 * Context element that handles exceptions raised within a [Context].
 */
interface ErrorHandler : Context.Element {

    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    fun handleException(context: Context, exception: Throwable)

    object Key2 : Context.Key<ErrorHandler>

    companion object {
        const val LEVEL = 0
    }
}
