package ndrive

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * On cancellation, resumes the waiting continuation normally with Unit, whatever the cause.
 */
class ResumeOnCancellation(val continuation: Continuation<Unit>) :
    ListNodeBase() {
    override fun onCancelled(cause: Throwable?) {
        continuation.resume(Unit)
    }
}
