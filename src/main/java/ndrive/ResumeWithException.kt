/*
 * Suspends the caller, then throws exception into it on a later dispatch rather than directly
 * inside the call.
 */
package ndrive

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun resumeWithException(exception: Exception) {
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
        AppDefaults.defaultSettings.dispatch(continuation.context, Runnable {
            continuation.intercepted().resumeWith(Result.failure(exception))
        })
        // Returning COROUTINE_SUSPENDED makes the caller wait for the dispatched failure.
        COROUTINE_SUSPENDED
    }
}
