/*
 * Cancellation signal that stops a flow early, keeping its emitter without serializing it.
 */
package ndrive

import java.util.concurrent.CancellationException

public class FlowAbortException(@Transient @JvmField val source: Emitter<*>) : CancellationException("Flow was aborted, no more elements needed") {

    @Suppress("OverridingDeprecatedMember")
    override fun fillInStackTrace(): Throwable {
        // Skipping stack capture keeps throwing this control-flow exception cheap.
        stackTrace = emptyArray()
        return this
    }
}
