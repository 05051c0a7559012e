package ndrive;

import java.util.concurrent.Executor;

/**
 * Pairs an executor with a callback.
 */
public final class ExecutorConfig {
  public final Executor executor;

  public final ExecutorCallback callback;

  public ExecutorConfig(Executor executor, ExecutorCallback callback) {
    this.executor = executor;
    this.callback = callback;
  }
}
