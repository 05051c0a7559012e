/*
 * A CoroutineScope whose context is fixed at construction; toString shows that context.
 */
package ndrive

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Scope that holds a fixed [coroutineContext].
 */
class CoroutineScopeImpl(override val coroutineContext: CoroutineContext) : CoroutineScope {
    override fun toString(): String = "CoroutineScope(coroutineContext=$coroutineContext)"
}
