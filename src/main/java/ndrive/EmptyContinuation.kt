/*
 * Continuation whose context is EmptyContext's instance and which ignores every result, success or
 * failure alike.
 */
package ndrive

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.Result

object EmptyContinuation : Continuation<Any> {
    override val context: CoroutineContext
        get() = EmptyContext.instance

    override fun resumeWith(result: Result<Any>) {}
}
