/*
 * Suspend function object that, when invoked, calls LocationSyncManager.acquireSession with false.
 */
package ndrive

import kotlinx.coroutines.CoroutineScope

internal object RefreshCoroutine : suspend (CoroutineScope) -> Unit {
    override  suspend fun invoke(scope: CoroutineScope) {
        LocationSyncManager.acquireSession(false)
    }
}
