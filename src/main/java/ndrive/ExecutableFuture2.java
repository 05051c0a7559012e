/*
 * A Future that accepts listeners, each paired with the executor it runs on.
 */
package ndrive;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ExecutableFuture2<V> extends Future<V> {
    void addListener(Runnable runnable, Executor executor);
}
