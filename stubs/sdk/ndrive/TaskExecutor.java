/*
 * Stand-in for Google Mobile Ads internals: ads are not rebuilt; only the members this app's code
 * calls, holding values, no ad logic.
 * The executor AdLoader submits its tasks to; each submit gives the task's pending value.
 */
package ndrive;

import java.util.concurrent.Callable;

public interface TaskExecutor {
    <T> PendingValue<T> submit(Callable<T> task);
}
