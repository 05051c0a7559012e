/*
 * A listener paired with the Executor its calls are to run on. Sets of these are what the
 * listener-set presenters are built from: each dispatch runs on the listener's own executor.
 */
package ndrive;

import java.util.concurrent.Executor;

public final class ListWrapper<T> {
    public final T listener;
    public final Executor executor;

    public ListWrapper(T listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
