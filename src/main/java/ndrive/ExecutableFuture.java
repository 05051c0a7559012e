/*
 * Extends Future with a way to register a Runnable that runs on a chosen Executor.
 */
package ndrive;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ExecutableFuture<V> extends Future<V> {
    void addListener(Runnable runnable, Executor executor);
}
