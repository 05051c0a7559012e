/*
 * What CoroutineStepper works with. It is a StepHandler: started with handle, given inputs with
 * intercept and ended with close, inside a HandlerScope whose actor takes its delayed updates. An
 * update is a StepRequest (CoroutineStepper and CacheLoadingInterceptor name it RequestData, which
 * is another type here): the context, the step it wraps (the Bounds around the centre here) and a
 * third value (the radius here; the callback in CacheLoadingInterceptor). Started, it starts the
 * step it wraps when that is one. ResultState is what
 * the stepper answers an input with: RouteResult (a value and the result it ended with), with
 * EmptyResultState as the result when there is none (the shape RouteSearchTask and ResultCollector
 * answer with too).
 * guess: the framework part that runs a stepper and its actor are not in the code; these are their
 * shapes as the stepper uses them.
 */
package ndrive

import android.content.Context

interface StepHandler {
    suspend fun handle(scope: HandlerScope)

    suspend fun intercept(scope: HandlerScope, input: CoroutineInput)

    fun close()
}

interface HandlerScope {
    /** The scope's actor; "require": a scope that has none throws. */
    fun requireActor(): UpdateActor
}

interface UpdateActor {
    suspend fun delayedUpdate(request: StepRequest)
}

class Bounds(val context: Context, val center: Any?, val radius: Int)

class StepRequest(val context: Context, val step: Any?, val extra: Any?) : EventRequest {
    override suspend fun start(host: SessionHost) {
        (step as? EventRequest)?.start(host)
    }
}

typealias ResultState = RouteResult

object EmptyResultState
