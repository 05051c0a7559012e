/*
 * Acts on CoroutineInput in intercept, while handle and close do nothing. A ContextHolder2 becomes
 * a delayed update request to the scope's actor, built from its context, center and radius.
 * Success and failure holders both get the same empty result.
 */
package ndrive

import ndrive.StepRequest as RequestData
import ndrive.EmptyResultState as EmptyState

internal class CoroutineStepper() : StepHandler {
     override suspend fun handle(scope: HandlerScope) {
    }     
     override suspend fun intercept(scope: HandlerScope, input: CoroutineInput) {
        when (input) {
            is ContextHolder2 -> {
                val context = input.context
                // The radius goes into both the Bounds and the RequestData.
                scope.requireActor().delayedUpdate(RequestData(context, Bounds(context, input.center, input.radius), input.radius))
            }
            is SuccessHolder -> {
                val callback = input.callback
                callback(ResultWrapper2(ResultState(null, EmptyState)))
            }
            is FailureHolder -> {
                val callback = input.callback
                // Failure sends the same empty ResultState as success, so the callback gets
                // identical values in both cases.
                callback (ResultWrapper2(ResultState(null, EmptyState)))
            }
        }     }

     override fun close () {
    }
    }
