/*
 * Runs a call with retries and passes the result to the caller, choosing the route by response
 * status. Both constructors set routePlan. One builds a default result handler from the given
 * scope; the other takes the given handler and uses the default request context. execute ignores
 * any input that is not a WarningSource.
 */
package ndrive

import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CoroutineScope

abstract class TimedCallHandler : ResultWrapper2 {

    val routePlan: RoutePlan
    val scope: CoroutineScope2
    val resultHandler: ResultHandler

    constructor(g: StartupLoader, b: RoutePlan, c: CoroutineScope2) : super(g) {
        routePlan = b
        scope = c
        resultHandler = DefaultResultHandler(c, null)
    }

    constructor(g: StartupLoader, b: RoutePlan, d: ResultHandler) : super(g) {
        routePlan = b
        scope = DefaultRequestContext
        resultHandler = d
    }

    override suspend fun execute(request: CoroutineScope, input: CoroutineInput?): Any? {
        super.execute(request, input)

        if (input !is WarningSource) {
            return Unit
        }

        val retrySettings = routePlan.retrySettings
        // Retries up to retrySettings.maxAttempts times, using 228, maxDelay and the 2.312 factor
        // for the delays. A null outcome is treated as a TimeoutException error.
        val result = Task.retryWithBackoff(
            retrySettings.maxAttempts,
            228L,
            retrySettings.maxDelay,
            2.312,
            DefaultRetryPolicy,
            AttemptCall(input, this, null)
        ) as CallResult? ?: ErrorResult(TimeoutException())

        // Only an error result is reported back; any other non-success returns without calling
        // onResult.
        if (result !is SuccessResult<*>) {
            if (result is ErrorResult<*>) {
                input.onResult(ErrorResult(result.error))
            }
            return Unit
        }

        // A success resets the shared failure count.
        RequestSession.failureCount = 0
        val response = result.value as CallResponse

        // The response status decides how the result reaches the caller
        when (response.status()) {
            ImmediateStatus -> {
                input.onResult(SuccessResult(WrappedResponse(ResponseHolder(response), scope)))
            }
            HandledStatus -> {
                resultHandler.handle(request, response, input.onResult)
            }
            StreamingStatus -> {
                // This branch needs the request to be a RequestSession. Stream failures go to a
                // StreamFailureHandler.
                val stream = (request as RequestSession).awaitStream()
                stream.run(
                    StreamSession(loader, input.onResult, ResponseHolder(response), StreamFailureHandler(this, null))
                )
            }
            else -> {}
        }

        return Unit
    }
}
