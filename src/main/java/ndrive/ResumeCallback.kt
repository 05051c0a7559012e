/*
 * Declares a callback that resumes with an untyped result and exposes its ExecutionContext.
 */
package ndrive

interface ResumeCallback<T> {
    abstract val context: ExecutionContext

    fun resumeWith(result: Any?)
}
