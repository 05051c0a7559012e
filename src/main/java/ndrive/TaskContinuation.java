/*
 * Resumes a cancellable continuation when a task completes. An exception resumes it with a
 * Result.Failure wrapping that exception, a cancelled task with no exception cancels it with a
 * null cause, and otherwise it resumes with the task's result. The exception is checked first, so
 * it wins over cancellation.
 */
package ndrive;

public final class TaskContinuation implements TaskCompleteListener {
    public final CancellableContinuation continuation;

    public TaskContinuation(CancellableContinuation cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void onComplete(CompletedTask task) {
        Exception exception = task.getException();
        if (exception == null) {
            if (task.isCanceled()) {
                this.continuation.cancel(null);
            } else {
                this.continuation.resumeWith(task.getResult());
            }
        } else {
            CancellableContinuation cancellableContinuation = this.continuation;
            cancellableContinuation.resumeWith(new Result.Failure(exception));
        }
    }
}
