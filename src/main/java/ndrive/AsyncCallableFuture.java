/*
 * Aggregates a list of futures and, once they complete, runs a Callable through a CallableTask on
 * the given executor, which settles this future. Values from the individual futures are ignored.
 * The task is released once the output future is done.
 */
package ndrive;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class AsyncCallableFuture<V> extends AggregateFutureBase<Object, V> {

  public CallableTask callableTask;

  public AsyncCallableFuture(
      FutureList<? extends ObservableFuture<?>> futures,
      boolean allMustSucceed,
      Executor listenerExecutor,
      Callable<V> callable) {
    super(futures, allMustSucceed, false);
    // The task is created before init() so that completion callbacks started by init find it.
    this.callableTask = new CallableTask(this, callable, listenerExecutor);
    init();
  }

  @Override
  public final void interruptTask() {
    InterruptibleTask localTask = this.callableTask;
    if (localTask != null) {
      localTask.interrupt();
    }
  }

  @Override
  public final void releaseResources(AggregateFutureBase.ReleaseReason reason) {
    this.futures = null;
    // futures are dropped on every release, but the task only on OUTPUT_FUTURE_DONE, so other
    // release reasons keep it for handleAllCompleted.
    if (reason == AggregateFutureBase.ReleaseReason.OUTPUT_FUTURE_DONE) {
      this.callableTask = null;
    }
  }

  @Override
  public final void handleAllCompleted() {
    CallableTask localTask = this.callableTask;
    if (localTask != null) {
      try {
        localTask.executor.execute(localTask);
      } catch (RejectedExecutionException e) {
        // When the executor rejects the task, the exception fails the task's owner instead of
        // propagating to the caller.
        localTask.owner.setException(e);
      }
    }
  }

  @Override
  public final void collectOneValue(int seen, @NullableDecl Object unused) {}
}
