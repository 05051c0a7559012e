/*
 * Runs tasks on another executor, and when that executor refuses a task, fails the given future
 * with the refusal instead of throwing it to the submitter (CommonHelpers.wrapExecutor).
 */
package ndrive;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class RejectionPropagatingExecutor implements Executor {

    public final Executor delegate;
    public final FutureBase future;

    public RejectionPropagatingExecutor(Executor delegate, FutureBase future) {
        this.delegate = delegate;
        this.future = future;
    }

    @Override
    public void execute(Runnable command) {
        try {
            delegate.execute(command);
        } catch (RejectedExecutionException e) {
            future.setException(e);
        }
    }
}
