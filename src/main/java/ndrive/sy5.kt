/*
 * Obfuscated leftover: DatabaseProvider starts the navigation-info database's warm-up by b, after
 * its lock is released, so the caller does not wait for it: the task runs on the IO dispatcher.
 */
package ndrive

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.EmptyCoroutineContext

object sy5 {
    @JvmStatic
    fun b(task: Runnable) {
        Dispatchers.IO.dispatch(EmptyCoroutineContext, task)
    }
}
