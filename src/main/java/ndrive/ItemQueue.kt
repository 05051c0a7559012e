/*
 * A list of items that coroutines add to and drain under one lock: ItemSyncer queues events with
 * addAll2 and takes them all out with drainItems. (DeferredTask's kind 4 is the same queue, untyped
 * and still outside the build.)
 */
package ndrive

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ItemQueue<T>(private val items: MutableList<T>) {
    private val lock = Mutex()

    suspend fun addAll2(list: List<T>): Boolean = lock.withLock { items.addAll(list) }

    /** Queues one item (CrashReporter's queue). */
    suspend fun addItem(item: T): Boolean = lock.withLock { items.add(item) }

    /** CrashReporter's name for drainItems. */
    suspend fun takeAll(): List<T> = drainItems()

    /** A copy of every queued item; the queue is empty afterwards. */
    suspend fun drainItems(): List<T> = lock.withLock {
        val copy = items.toList()
        items.clear()
        copy
    }
}
