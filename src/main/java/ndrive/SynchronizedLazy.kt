/*
 * Computes the value once, on first access, using double-checked locking on this instance. xd.b in
 * storage means the value has not been computed yet.
 */
package ndrive

import java.io.Serializable

class SynchronizedLazy<out T>(initializer: (() -> T)) : Lazy<T>, Serializable {
    var initializer: (() -> @UnsafeVariance T)? = initializer
    /**
     * Volatile, so the unlocked first check sees a value written under the lock by another thread.
     */
    @Volatile var storage: Any? = xd.b
    val lock: Any = this

    override val value: T
        get() {
            val _v1 = storage
            if (_v1 !== xd.b) {
                @Suppress("UNCHECKED_CAST")
                return _v1 as T
            }

            // Checked again under the lock so the initializer runs only once
            return synchronized(lock) {
                val _v2 = storage
                if (_v2 !== xd.b) {
                    @Suppress("UNCHECKED_CAST") (_v2 as T)
                } else {
                    // If the initializer throws, storage keeps xd.b and the initializer is kept,
                    // so the next access tries again.
                    val typedValue = initializer!!()
                    storage = typedValue
                    // The initializer is not needed again, so dropping it frees what it captured.
                    initializer = null
                    typedValue
                }
            }
        }

    /**
     * Checks storage first, so toString never forces the computation.
     */
    override fun toString(): String = if (storage !== xd.b) value.toString() else "Lazy value not initialized yet."
}
