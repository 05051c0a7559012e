/*
 * The suspending operations of the item sync manager that its continuation frames re-enter
 * (SuspendingResumeHandler: loadCurrentItem, SuspendInvokeContinuation: dispatchResult,
 * SuspendContinuation15: listCandidates, SuspendContinuationA: isAvailable, SuspendContinuationB:
 * handleRequest). The frames pass null for the one-argument operations; only these members are
 * used by them.
 */
package ndrive

interface ItemSyncManager {
    suspend fun loadCurrentItem(): Any?

    suspend fun dispatchResult(request: Any?): Any?

    suspend fun listCandidates(): Any?

    suspend fun isAvailable(request: Any?): Any?

    suspend fun handleRequest(request: Any?): Any?
}
