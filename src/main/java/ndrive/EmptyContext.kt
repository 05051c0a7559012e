/*
 * Acts as the identity context: it holds no elements, so get always returns null, fold returns its
 * initial value, plus returns the other context, and minusKey returns itself. Its hash code is
 * always 0.
 */
package ndrive

import kotlin.coroutines.CoroutineContext as ExecutionContext
import java.io.Serializable

/**
 * An empty coroutine context.
 */
object EmptyContext : ExecutionContext, Serializable {
    /** The object itself, under the name callers read it by. */
    @JvmField val instance: EmptyContext = this
    override fun <E : ExecutionContext.Element> get(key: ExecutionContext.Key<E>): E? = null
    override fun <R> fold(initial: R, operation: (R, ExecutionContext.Element) -> R): R = initial
    override fun plus(context: ExecutionContext): ExecutionContext = context
    override fun minusKey(key: ExecutionContext.Key<*>): ExecutionContext = this
    override fun hashCode(): Int = 0
    override fun toString(): String = "EmptyCoroutineContext"
}
