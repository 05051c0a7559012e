/*
 * Runs sync sessions one at a time behind a lock and reads their configuration from a deferred
 * value. startSync launches a refresh coroutine in the current scope on a single-thread
 * dispatcher. reset cancels that scope and waits for it to finish, then installs a fresh scope and
 * a new deferred config.
 */
package ndrive

import java.util.concurrent.Executors

object LocationSyncManager {
    private val authState by lazy {
        SyncLock()
    }
    @Volatile
    private var scope = ViewUtils.createCoroutineScope()
    private val dispatcher = ExecutorDispatcher(Executors.newSingleThreadExecutor())
    @Volatile
    private var config: ChannelSender = ConnectionSettings.newDeferred()

    suspend fun fetchConfig(): SyncConfig? {
        val result = runCatching {
            // Any failure here, including the timeout, is logged and turns into a null result.
            Task.awaitWithTimeout(config, 87331701L) as SyncConfig?
        }
        Task.logFailure(result)
        return result.getOrNull()
    }


    /**
     * Returns null only when no config arrives; a skip and a completed run both return Unit. The
     * lock is released even if an item throws.
     */
    suspend fun acquireSession(force: Boolean): Unit? {
        // Another sync already holds the lock; skip unless forced
        if (!force && authState.isLocked()) {
            return Unit
        }

        authState.lock()
        try {
            return fetchConfig()?.items?.forEach { it.execute() }
        } finally {
            authState.unlock(null)
        }
    }

    fun startSync() {
        CoroutineLauncher.launch(BaseRequest.scope, scope + dispatcher + Transitions.handler, RefreshCoroutine(null))
    }

    suspend fun reset() {
        ViewUtils.cancelAndJoin(scope)
        scope = ViewUtils.createCoroutineScope()
        config = ConnectionSettings.newDeferred()
    }
}
