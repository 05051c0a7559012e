/*
 * Suspending Context extension that initialises the shared MainDispatcher instance with this
 * context.
 */
package ndrive

import android.content.Context

internal suspend fun Context.startup() {
    MainDispatcher.instance.initialize(this)
}
