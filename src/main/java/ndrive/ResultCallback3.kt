/*
 * A coroutine context element that creates a result from a context and accepts results.
 */
package ndrive

import kotlin.coroutines.CoroutineContext

interface ResultCallback3<S> : CoroutineContext.Element
{
    fun createResult(context: CoroutineContext): S

    fun onResult(result: Any?)
}
