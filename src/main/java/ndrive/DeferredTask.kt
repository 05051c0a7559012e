/*
 * Serves several callback roles from one class, chosen by kind. The constructors set what value
 * and arg hold. Kind 4 holds a list plus a SuspendableValue2 lock, used by addItem, addAll2 and
 * drainItems. Kind 3 holds a future and an error for setListener. Kind 1 holds a context for
 * getCacheFile. Kind 0 comes only from the primary constructor and completes a ResultHolder or
 * runs a FailureHandler.
 */
package ndrive

import android.content.Context
import java.io.File

class DeferredTask(
    var value: Any?,
    val arg: Any?,
    val kind: Int
) : ResultCallback2, CacheFileProvider, Listener3 {

    /**
     * The list methods cast arg to SuspendableValue2 and value to a mutable list, so both must
     * hold those types.
     */
    constructor(items: List<Any>) : this(
        kind = 4,
        value = items,
        arg = AppUtils.createDefault()
    )

    constructor(future: WrappedFuture, error: Throwable) : this(
        kind = 3,
        value = future,
        arg = error
    )

    constructor(context: Context) : this(
        kind = 1,
        value = null,
        arg = context
    )

    /**
     * Adds one item to the list while holding the lock.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun addItem(item: Any?): Boolean {
        val c = arg as SuspendableValue2
        // offer in finally hands the lock back even when add throws, so later callers do not wait
        // forever.
        c.await()
        try {
            return (value as MutableList<Any?>).add(item)
        } finally {
            c.offer(null)
        }
    }

    /**
     * Adds all items to the list while holding the lock.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun addAll2(items: List<Any>): Boolean {
        val c = arg as SuspendableValue2
        c.await()
        try {
            return (value as MutableList<Any>).addAll(items)
        } finally {
            c.offer(null)
        }
    }

    override fun onSuccess(result: Any?) {
        // Kind 0 completes the holder in value. Any other kind expects value to be a Lifecycle,
        // arg a RequestId and the result an Operation.
        when (kind) {
            0 -> {
                val h2 = value as ResultHolder
                h2.complete(result)
            }

            else -> {
                val operation = result as Operation
                val listener = value as Lifecycle
                val requestId = arg as RequestId
                operation.register(listener, requestId)
            }
        }
    }

    override fun getCacheFile(): File {
        // Lazily built on the first call and kept in value, so later calls return the same File.
        // This only builds a path under the cache dir; nothing is created on disk.
        if (value == null) {
            val context = arg as Context
            value = File(context.cacheDir, "volley")
        }
        return value as File
    }

    /**
     * Passes the stored key, name and error to the given listener.
     */
    override fun setListener(listener: Any?) {
        val b = value as WrappedFuture
        val c = arg as Throwable

        (listener as ErrorListener).onError(
            b.key as EventKey,
            b.name,
            c
        )
    }

    /**
     * Returns a copy of the list and clears it while holding the lock.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun drainItems(): List<Any> {
        val b = arg as SuspendableValue2
        b.await()
        try {
            // The result is taken before clear, and the lock is held across both, so no add can
            // land between them.
            val uxMessages = Lists.toList(value as List<Any>)
            (value as MutableList<Any>).clear()
            return uxMessages
        } finally {
            b.offer(null)
        }
    }

    override fun onFailure(e: Throwable) {
        // Only kind 0 reacts to failure, by running the FailureHandler in arg. Every other kind
        // ignores it.
        when (kind) {
            0 -> {
                (arg as FailureHandler).run()
            }

            else -> {}
        }
    }

}
