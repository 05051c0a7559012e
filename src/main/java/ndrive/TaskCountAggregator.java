/*
 * Completes one TaskResult after a fixed number of tasks report back. Each callback bumps its
 * counter under the shared lock and then calls maybeComplete, which finishes the result once the
 * three counts add up to total.
 */
package ndrive;

import java.util.concurrent.ExecutionException;

public final class TaskCountAggregator implements TaskListener {
    public int successCount;
    public int failureCount;
    public int cancelCount;
    public boolean canceled;
    public Exception failure;
    public final int total;
    public final TaskResult<Void> result;
    public final Object lock = new Object();

    public TaskCountAggregator(int total, TaskResult<Void> result) {
        this.total = total;
        this.result = result;
    }

    /**
     * Failure takes precedence, then cancellation, then success with a null result. For example,
     * total 3 with one failure, one cancellation and one success gives an ExecutionException
     * saying "1 out of 3 underlying tasks failed". The callbacks call this while holding lock.
     */
    public final void maybeComplete() {
        if (successCount + failureCount + cancelCount == total) {
            if (failure != null) {
                TaskResult<Void> taskResult = result;
                int failed = failureCount;
                int count = total;
                StringBuilder stringBuilder = new StringBuilder(54);
                stringBuilder.append(failed);
                stringBuilder.append(" out of ");
                stringBuilder.append(count);
                stringBuilder.append(" underlying tasks failed");
                taskResult.setException(new ExecutionException(stringBuilder.toString(), failure));
                return;
            } else if (canceled) {
                result.setCanceled();
                return;
            } else {
                result.setResult(null);
                return;
            }
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        synchronized (lock) {
            successCount++;
            maybeComplete();
        }
    }

    @Override
    public final void onCanceled() {
        synchronized (lock) {
            cancelCount++;
            canceled = true;
            maybeComplete();
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        synchronized (lock) {
            failureCount++;
            // Only the most recent exception is kept and used as the cause.
            failure = exception;
            maybeComplete();
        }
    }
}
