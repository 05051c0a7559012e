/*
 * Cancellation handler that passes a stored value to onCancel. Any exception reported from that
 * call goes to the coroutine exception handler of the given context.
 */
package ndrive

import kotlin.coroutines.CoroutineContext

class ResumeOnCancel(
    private val onCancel: Function1<Any?, Unit>,
    private val value: Any?,
    private val context: CoroutineContext,
) : Function1<Throwable?, Unit> {

    override fun invoke(e: Throwable?) {
        UndeliveredElements.callCatching(onCancel, value, null)?.also {
            ViewUtils.handleCoroutineException(context, it)
        }
    }
}
