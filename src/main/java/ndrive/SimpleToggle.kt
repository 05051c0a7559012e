/*
 * Toggle over kotlinx.coroutines' Mutex: await suspends until the lock is taken, offer releases
 * it, isReady is true while it is held.
 */
package ndrive

import kotlinx.coroutines.sync.Mutex

class SimpleToggle(locked: Boolean) : Toggle {

    private val mutex = Mutex(locked)

    override val isReady: Boolean
        get() = mutex.isLocked

    override fun offer(value: Any?) {
        mutex.unlock()
    }

    override suspend fun await(): Any? {
        mutex.lock()
        return null
    }
}
