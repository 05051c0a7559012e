/*
 * Lets code that holds only a Cancellable stop a Job2. Each call is forwarded unchanged.
 */
package ndrive

import io.reactivex.rxjava3.functions.Cancellable

/**
 * A [Cancellable] that cancels a [Job2].
 */
class CancelHandler2(val job: Job2) : Cancellable {

    override fun cancel() {
        job.cancel()
    }
}
