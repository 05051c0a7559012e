/*
 * Base for coroutine context elements whose key is fixed at construction and exposed as the
 * element's key.
 */
package ndrive

import kotlin.coroutines.CoroutineContext

abstract class ContextElement(override val key: CoroutineContext.Key<*>) : CoroutineContext.Element
