/*
 * Job that can also report its cancellation as a CancellationException.
 */
package ndrive

import java.util.concurrent.CancellationException

internal interface Cancellable : Job2 {
    fun getCancellationException2(): CancellationException
}
