/*
 * Resumes a cancellable continuation when a task completes. An exception resumes it with a
 * Result.Failure wrapping that exception, a cancelled task with no exception cancels it with a
 * null cause, and otherwise it resumes with the task's result. The exception is checked first, so
 * it wins over cancellation.
 */
package ndrive;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.Result;
import kotlinx.coroutines.CancellableContinuation;

public final class TaskContinuation implements OnCompleteListener {
    public final CancellableContinuation continuation;

    public TaskContinuation(CancellableContinuation cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void onComplete(Task task) {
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
