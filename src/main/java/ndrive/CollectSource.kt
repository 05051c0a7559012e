/*
 * The suspending collect operation whose frame is SuspendCollectContinuation (it re-enters collect
 * with null, 0 and itself); only this member is used.
 */
package ndrive

interface CollectSource {
    suspend fun collect(target: Any?, offset: Long): Any?
}
