/*
 * Builds a chain of flows over source and collects it: each stage wraps the previous one, adding a
 * per-element route action, a result step, an update step using callback and t, and finally error
 * handling with SecurityExceptionPredicate.
 */
package ndrive

class RouteUpdateCoroutine(
    val source: DataFlow,
    val l: RouteHolder,
    val callback: TriFunction,
    val t: Long
) : suspend (ParamsProvider) -> Unit {
    override suspend fun invoke(scope: ParamsProvider) {
        var maybeThrottle = EachFlow(RouteEachAction(this.l, null), this.source)
        var conflate =
            ResultSuspendLambda(this.l, null)
        var buffer = PipelineFlow(maybeThrottle, conflate)
        var handleErrors =
            UpdateAction(this.callback, this.t, null)
        var conflate2 = CollectingFlow(buffer, handleErrors)
        var morphTo7Stops = SecurityExceptionPredicate
        var syncWait = ErrorCallbackContinuation(morphTo7Stops, null)
        var handleErrors2 = ErrorHandlingFlow(conflate2, syncWait)
        // Nothing runs until this collect call; building the wrappers alone starts no work.
        FlowCollectors.collectAll(handleErrors2)
    }
}
