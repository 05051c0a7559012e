/*
 * Declares a callback that resumes with an untyped result and exposes its ExecutionContext.
 */
package ndrive

import kotlin.coroutines.CoroutineContext as ExecutionContext

interface ResumeCallback<T> {
    abstract val context: ExecutionContext

    fun resumeWith(result: Any?)
}
