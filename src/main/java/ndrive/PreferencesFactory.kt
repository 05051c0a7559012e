/*
 * Creates preferences wrappers under a shared lock. Each one pairs the private SharedPreferences
 * file named by the key with a value derived from the app context and that key. appContext must be
 * set before the first call.
 */
package ndrive

import android.content.Context
import kotlinx.coroutines.sync.Mutex

object PreferencesFactory {

    val lazyStore : Mutex = Mutex()
    @Volatile
    lateinit var appContext: Context

    suspend fun getPreferences(key: String) : Any {
        val lock = lazyStore
        // The lock is held while the context is read and the wrapper is built, so concurrent
        // callers build wrappers one at a time.
        lock.lock()
        try {
            val context = appContext
            val s = SettingsSerializer.xorWithPackageKey(context, key)
            return PreferencesWrapper(
                    context.getSharedPreferences(key, Context.MODE_PRIVATE),
                    s,
                    context
            )
        } finally {
            // Released in finally, so an exception during the build still frees the lock.
            lock.unlock(null)
        }
    }
}
