/*
 * Completion handler that resumes a waiting continuation with the finished job's outcome, read
 * from the job list's state.
 */
package ndrive

class ResumeOnCompletion<T>(@JvmField val continuation: ResumableContinuation<T>) : ListNodeBase() {
   override operator fun invoke(throwable: Throwable?) {
      val state: Any? = this.getJobList().getState()
      // The state, not the throwable argument, decides between failure and success.
      if (state is CancelledState) {
         continuation.resumeWith(Result.failure(state.cause))
      } else {
         @Suppress("UNCHECKED_CAST")
         continuation.resumeWith(Result.success(JobStates.unwrap(state) as T))
      }
   }
}
