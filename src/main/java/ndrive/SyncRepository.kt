/*
 * Repository whose sync RefreshSuspendLambda runs with the flag true under NonCancellableJob (the
 * context the sync runs in). Only this member is used.
 */
package ndrive

import kotlin.coroutines.CoroutineContext

interface SyncRepository {
    suspend fun sync(force: Boolean, context: CoroutineContext)
}
