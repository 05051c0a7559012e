/*
 * The owner whose two-argument switchMode ModeSwitchCoroutine's one-argument form calls (with false
 * and NonCancellableJob as the context to switch in). ModeSwitchCoroutine named it FlowOwner, a name
 * other files use for other owners; only this member is used.
 */
package ndrive

import kotlin.coroutines.CoroutineContext

interface ModeSwitchOwner {
    suspend fun switchMode(enabled: Boolean, context: CoroutineContext)
}
