/*
 * Caches string lookups by key. A miss is filled under a suspending mutex, so StringLookup runs
 * for one caller at a time, while hits are read without the lock.
 */
package ndrive

import kotlinx.coroutines.sync.Mutex

class ValueCache {

    val mutex: Mutex = Mutex()

    val values = LinkedHashMap<String, String?>()

    suspend fun getCachedValue(key: String): String? {
        // A stored null counts as a miss, so keys whose lookup gives null are looked up again on
        // every call.
        val cachedValue = synchronized(values) { values[key] }
        if (cachedValue != null) {
            return cachedValue
        }
        val mutexVal = mutex
        mutexVal.lock()
        try {
            // Checked again under the lock; another caller may have filled it meanwhile.
            var value = values[key]
            if (value == null) {
                value = StringLookup.lookupString(key)
                synchronized(values) { values[key] = value }
            }
            return value
        } finally {
            // Released in finally, so a failing lookup never leaves the mutex held.
            mutexVal.unlock(null)
        }
    }

}
