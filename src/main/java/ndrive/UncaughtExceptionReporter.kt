/*
 * Acts as a coroutine exception handler that forwards exceptions to the thread's reflected
 * pre-handler, and only on SDK levels 26 and 27.
 */
package ndrive

import android.os.Build
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.coroutines.CoroutineContext

class UncaughtExceptionReporter : ContextElement(ErrorHandler.Key2), ErrorHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (Build.VERSION.SDK_INT !in 26..27) return
        val pre = preHandler?.invoke(null)
        (pre as? Thread.UncaughtExceptionHandler)?.uncaughtException(Thread.currentThread(), exception)
    }

    @Volatile
    private var _preHandler: Any? = this

    private val preHandler: Method?
        get() {
            val h = _preHandler
            if (h !== this) return h as Method?
            val handle = try {
                Thread::class.java.getDeclaredMethod("getUncaughtExceptionPreHandler")
                    .takeIf { Modifier.isPublic(it.getModifiers()) && Modifier.isStatic(it.getModifiers()) }
            } catch (ignored: Throwable) {
                null
            }
            this._preHandler = handle
            return handle
        }

}
