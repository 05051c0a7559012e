/*
 * Runs sync sessions one at a time behind a lock and reads their configuration from a deferred
 * value. startSync launches a refresh coroutine in the current scope on a single-thread
 * dispatcher. reset cancels that scope and waits for it to finish, then installs a fresh scope and
 * a new deferred config.
 */
package ndrive

import java.util.concurrent.Executors
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

object LocationSyncManager {
    private val authState by lazy {
        Mutex()
    }
    @Volatile
    private var scope = ViewUtils.createCoroutineScope()
    private val dispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    @Volatile
    private var config = CompletableDeferred<SyncConfig>()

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
        if (!force && authState.isLocked) {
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
        // guess: the handler reports a failed run instead of letting it reach the thread
        ScopeFactory.instance.launch(scope + dispatcher + CoroutineExceptionHandler { _, e -> ErrorReporter.INSTANCE.recordFailure(e) }) { RefreshCoroutine(this) }
    }

    suspend fun reset() {
        ViewUtils.cancelAndJoin(scope)
        scope = ViewUtils.createCoroutineScope()
        config = CompletableDeferred()
    }
}
