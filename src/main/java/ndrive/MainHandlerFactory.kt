/*
 * Builds main-thread handlers that prefer asynchronous messaging, which is not held back by sync
 * barriers.
 */
package ndrive

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainHandlerFactory {
    const val NO_FLAGS = 0

    /**
     * Null when building the dispatcher throws, so callers must check before use.
     */
    val main: ScheduledDispatcher? = runCatching {
        HandlerScheduledDispatcher(
            createHandler(Looper.getMainLooper()), null, false
        )
    }.getOrNull()

    @Volatile
    private var choreographer: Choreographer? = null

    @JvmStatic
    fun createHandler(looper: Looper): Handler =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // createAsync is public API 28 and above, called here via reflection.
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        } else {
            try {
                // Older releases may have the constructor that takes an async flag; when it is
                // missing, the fallback handler is synchronous.
                Handler::class.java
                    .getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.java)
                    .newInstance(looper, null, true)
            } catch (ignored: NoSuchMethodException) {
                Handler(looper)
            }
        }
}
