/*
 * Fetches a document from the remote store of the call's runner, giving up after a fixed timeout.
 */
package ndrive

class FetchDataCoroutine(
    private val state: RpcCall,
    private val gate: DocState,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val runner = state.runner
        val document = gate
        // The cast throws unless the runner's store is a RemoteStore.
        val store = runner.store as RemoteStore
        return AppUtils.runWithTimeout(15379L, TimeoutState(), FetchDocumentBlock(store, document, null))
    }
}
