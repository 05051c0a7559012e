/*
 * Immutable holder of a result with optional cancellation handler, callback, resume token and
 * cause, all null by default.
 */
package ndrive

public data class CompletedContinuation(
    val result: kotlin.Any?,
    val cancelHandler: AbstractSearchTask? = null,
    val onCancellation: UnaryFunction<Throwable, kotlin.Unit>? = null,
    val idempotentResume: kotlin.Any? = null,
    val cancelCause: Throwable? = null
)
