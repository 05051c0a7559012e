/*
 * Hands out items under the pool's own lock, growing storage on demand; release decrements the
 * count and resumes the continuations the item returns.
 */
package ndrive

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * A growable pool of reusable items.
 */
abstract class ObjectPool<S : ActionFilter<*>> {
    @JvmField
    var items: Array<S?>? = null // guarded by this
    @JvmField
    var inUse: Int = 0 // guarded by this
    @JvmField
    var nextIndex: Int = 0 // guarded by this

    fun acquire(): S {
        return synchronized(this) {
            val current = items
            val pool = when {
                current == null -> createArray().also { items = it }
                // When every slot is in use the array doubles, so 4 slots with 4 in use become 8,
                // keeping existing items in place.
                inUse >= current.size -> current.copyOf(2 * current.size).also { items = it }
                else -> current
            }
            // scan from the next position, creating missing items, until one accepts this pool
            var index = nextIndex
            var item: S
            do {
                // Slots are filled lazily and the scan wraps to 0; it stops at the first item that
                // accepts this pool, and the next acquire resumes just after it.
                item = pool[index] ?: createItem().also { pool[index] = it }
                index++
                if (index >= pool.size) index = 0
            } while (!item.accepts(this))
            nextIndex = index
            inUse++
            item
        }
    }

    fun release(item: S) {
        val pool: Array<Continuation<Unit>>
        synchronized(this) {
            val inUse = --this.inUse
            // Once nothing is in use, scanning restarts at slot 0.
            if (inUse == 0) nextIndex = 0
            pool = item.buildContinuations(this)
        }
        // Resuming happens outside the lock, so resumed code that calls back into the pool does
        // not run while it is held.
        pool.forEach { it.resume(Unit) }
    }

    abstract fun createItem(): S

    abstract fun createArray(): Array<S?>
}
