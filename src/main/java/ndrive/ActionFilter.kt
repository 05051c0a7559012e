/*
 * Declares, for an item of type F, a boolean test and an array of unit continuations (a slot of a
 * pooled shared flow: ObjectPool claims a slot through accepts and releases it through
 * buildContinuations, which gives the waiters to resume).
 */
package ndrive

import kotlin.coroutines.Continuation

abstract class ActionFilter<F> {
    abstract fun a(item: F): Boolean

    abstract fun b(item: F): Array<Continuation<Unit>>

    /** a, under the name ObjectPool calls it by (with the pool as the item). */
    @Suppress("UNCHECKED_CAST")
    fun accepts(item: Any?): Boolean = a(item as F)

    /** b, under the name ObjectPool calls it by (with the pool as the item). */
    @Suppress("UNCHECKED_CAST")
    fun buildContinuations(item: Any?): Array<Continuation<Unit>> = b(item as F)
}
