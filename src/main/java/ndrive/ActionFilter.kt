/*
 * Declares, for an item of type F, a boolean test and an array of unit continuations.
 */
package ndrive

import kotlin.coroutines.Continuation

abstract class u0<F> {
    abstract fun a(item: F): Boolean

    abstract fun b(item: F): Array<Continuation<Unit>>
}
