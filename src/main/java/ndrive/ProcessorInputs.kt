/*
 * The kinds of CoroutineInput the startup steps match with `is` (FlowProcessor, ErrorHandlerCoroutine,
 * CoroutineStepper, UpdateFlowCollector): each carries the callback the step answers through, a
 * one-argument function. guess: nothing in the code builds an input, so each has only what the
 * steps read of it.
 */
package ndrive

import android.content.Context

/** Answered with a result (UpdateFlowCollector names its callback action). */
class SuccessHolder(val callback: (Any?) -> Any?) : CoroutineInput {
    val action: (Any?) -> Any?
        get() = callback
}

/**
 * Answered with a failure. FlowProcessor hands failure to the SessionLauncher it sends, where the
 * launcher keeps its callback. guess: the same function as callback.
 */
class FailureHolder(val callback: (Any?) -> Any?) : CoroutineInput {
    val failure: (Any?) -> Any?
        get() = callback
}

/** Asks ErrorHandlerCoroutine to try the step again; its callback gets the outcome. */
class RetryInput(val callback: (Any?) -> Unit) : CoroutineInput

/** A request for an area: CoroutineStepper turns it into a delayed update around center. */
class ContextHolder2(val context: Context, val center: Any?, val radius: Int, val callback: (Any?) -> Any?) : CoroutineInput
