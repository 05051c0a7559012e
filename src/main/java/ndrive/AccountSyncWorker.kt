/*
 * Holds four untyped slots whose meaning depends on the constructor used. The first constructor
 * fills them with a channel, a gate, account storage and an optional cloud sync. The second fills
 * them with a task owner, request, callback and result. runSync works only on an object built by
 * the first constructor, and run only on one built by the second. Each casts the slots to its own
 * types and throws ClassCastException otherwise.
 */
package ndrive

import android.content.Context
import java.util.concurrent.CancellationException

class AccountSyncWorker : ThrowingRunnable {

    val scope: Any
    val queue: Any
    val storage: Any
    val cloud: Any?

    constructor(
        context: Context,
        s: SyncSettings,
        callback: Function1<*, *>,
    ) {
        scope = CoroutineInterop.channel(-2, 0, 6)
        queue = Gates.create()
        storage = AccountStorage(context)
        // Cloud sync exists only when the settings enable it; otherwise runSync skips syncing.
        cloud = if (s.enabled) {
            val interval = s.interval
            CloudSync(context, interval, callback, WorkerCallback(this, 1))
        } else {
            null
        }
    }

    constructor(
        owner: TaskOwner,
        request: TaskRequest,
        taskCallback: TaskCallback,
        result: TaskResult,
    ) {
        scope = owner
        queue = request
        storage = taskCallback
        cloud = result
    }

    suspend fun runSync(): Boolean {
        // runSync cancels the channel first, then syncs, then waits on the gate before returning
        // true.
        val e = CancellationException("${AccountSyncWorker::class.java.simpleName}account")
        (scope as CancellableChannel).cancel(e)

        (cloud as CloudSync?)?.sync()
        (queue as SuspendGate).await()

        return true
    }

    @Throws(TaskException::class)
    override fun run() {
        val owner = scope as TaskOwner
        val request = queue as TaskRequest
        val taskCallback = storage as TaskCallback
        val result = cloud as TaskResult
        owner.handler.handle(request, taskCallback, result)
    }
}
