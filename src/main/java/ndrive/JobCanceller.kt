/*
 * Cancels the wrapped job whenever it is invoked and ignores the cause it is given.
 */
package ndrive

class JobCanceller(val job: CancellableJob) : (Throwable?) -> Unit { override fun invoke(cause: Throwable?) { job.cancel() } }
