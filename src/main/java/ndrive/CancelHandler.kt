/*
 * Acts as a callback that calls cancel on the held job each time it is invoked and ignores the
 * cause passed in.
 */
package ndrive

import kotlinx.coroutines.Job

class CancelHandler(val job: Job) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        job.cancel()
    }
}
