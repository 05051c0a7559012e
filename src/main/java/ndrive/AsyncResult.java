/*
 * Immutable outcome of an asynchronous operation: a value or an error, plus finished and cancelled
 * flags fixed at construction.
 */
package ndrive;

public final class AsyncResult<E> {
    public final Throwable error;
    public final boolean finished;
    public final boolean cancelled;
    public final E value;

    public AsyncResult(E value, Throwable error, boolean finished, boolean cancelled) {
        this.value = value;
        this.error = error;
        this.finished = finished;
        this.cancelled = cancelled;
    }

    /** The single's value (or error) as a one-item stream (the contact form's send task). */
    public static <T> Observable<T> toStream(Flowable<T> single) {
        return single.toObservable();
    }

    /** Waits on the calling thread for the single's outcome: its value, or the error it failed with. */
    public static <T> AsyncResult<T> unwrap(Flowable<T> single) {
        try {
            return new AsyncResult<>(BlockingUtils.await(single), null, true, false);
        } catch (RuntimeException e) {
            return new AsyncResult<>(null, e, true, false);
        }
    }
}
