/*
 * Handles a failed step inside a coroutine flow: plain results get the stored error, while retry
 * inputs are retried after a delay up to the plan's limit.
 */
package ndrive

import android.content.Context

class ErrorHandlerCoroutine(
    val context: Context,
    val source3: RoutePlan,
    source: StartupLoader,
    val error: Throwable,
    val onError: UnaryFunction<Any?, Any>? // guess: takes the ErrorResult handleError hands it
) : FlowProcessor(source) {

    override suspend fun collect(scope: ProcessorScope, input: CoroutineInput) {
        super<FlowProcessor>.collect(scope, input)
        // Inputs other than RetryInput never retry; only a SuccessHolder receives the error, and
        // other inputs are dropped.
        if (input !is RetryInput) {
            if (input is SuccessHolder) {
                input.callback.invoke(ErrorResult(error))
            }
            return
        }
        // Retries after a fixed delay until the plan's retry limit is reached
        val retryCount = MainDispatcher.retryCount
        if (retryCount >= source3.settings.maxRetries) {
            MainDispatcher.retryCount = 0
            input.callback.invoke(ErrorResult(RuntimeException()))
            return
        }
        MainDispatcher.retryCount = retryCount + 1
        CoroutineUtils.delay(3317L)
        (scope as MainDispatcher).sink().send(
            AdPresenter(
                context, source3, loader, input.callback
            )
        )
    }

    override suspend fun handleError(scope: ProcessorScope) {
        onError?.invoke(ErrorResult(error))
    }
}
