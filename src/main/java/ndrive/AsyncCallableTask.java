/*
 * Adapts an AsyncTaskCallable to CallableTask. The future returned by the callable becomes the
 * source of the settable future's result.
 */
package ndrive;

public final class AsyncCallableTask extends CallableTask {

    public final SettableTaskFuture future;
    public final AsyncTaskCallable callable;

    public AsyncCallableTask(final SettableTaskFuture future, final AsyncTaskCallable callable) {
        super();
        this.future = future;
        this.callable = callable;
    }

    @Override
    public final void setResult(final Object result, final Throwable throwable) {
        // On success, the settable future is chained to the returned future. On failure, the
        // future fails with the throwable, and the result is ignored.
        final ChainedFuture chained = (ChainedFuture) result;
        if (throwable == null) {
            future.setFuture(chained);
        } else {
            future.setException(throwable);
        }
    }

    @Override
    public final Object callTask() {
        final ChainedFuture result = callable.call();
        // A null return is refused with a formatted message naming the callable, so the future
        // never gets chained to null.
        CheckUtils.checkNotNull(result, "AsyncCallable.call returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", callable);
        return (ChainedFuture) result;
    }

    @Override
    public final boolean isTaskDone() {
        return future.isDone();
    }

    @Override
    public final String describeTask() {
        return callable.toString();
    }
}
