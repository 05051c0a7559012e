/*
 * Forwards a task's successful completion to a success listener on a given executor. Failed tasks
 * are ignored. The listener is checked under the lock, then the callback is posted to the executor
 * outside the lock, so the executor never runs while the lock is held.
 */
package ndrive;

import java.util.concurrent.Executor;

public final class CompletionListenerWrapper<TResult> implements CompletionCallback<TResult> {
    public final Executor executor;
    public final Object lock = new Object();
    public SuccessListener<? super TResult> listener;

    @Override
    public final void onComplete(TaskResult<TResult> task) {
        if (task.isSuccessful()) {
            synchronized (this.lock) {
                // A null listener stops the dispatch; the check needs the same lock as any code
                // that changes the field.
                if (this.listener == null) {
                    return;
                }
            }
            // The runnable receives both this wrapper and the task, so it can read the listener
            // and the result when it runs.
            this.executor.execute(new ListenerRunnable(this, task, 7, null));
        }
    }

    public CompletionListenerWrapper(Executor executor, SuccessListener<? super TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }
}
