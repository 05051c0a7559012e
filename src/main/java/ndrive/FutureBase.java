/*
 * A future that can be failed from outside (the copy's name for Guava's AbstractFuture, of which
 * only setException is used here): RejectionPropagatingExecutor fails it when its executor
 * refuses a task.
 */
package ndrive;

public interface FutureBase {

    /** Completes the future with the given failure; false if it was already complete. */
    boolean setException(Throwable throwable);
}
