/*
 * Returns true only when the route finder's checkPackage rejects the given context.
 */
package ndrive

import android.content.Context

internal suspend fun checkContext(context: Context): Boolean {
    return !MainDispatcher.routeFinder.checkPackage(context)
}
