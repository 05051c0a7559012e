/*
 * One result value; toStream emits it as a one-item stream (DispatchingCallback kind 6 wraps a
 * text query's answer, FunctionDispatcher kind 8 unwraps the value).
 */
package ndrive;

public final class ResultWrapper<T> {
    public final T value;

    private ResultWrapper(T value) {
        this.value = value;
    }

    public static <T> ResultWrapper<T> of(T value) {
        return new ResultWrapper<>(value);
    }

    public Observable<T> toStream() {
        return Observable.just(value);
    }
}
