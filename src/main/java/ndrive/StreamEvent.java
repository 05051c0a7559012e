/*
 * One stream signal held as an item (what ResultObservable emits): the value for onNext, a
 * ResultValue.ResultError for onError, and null for onComplete (the shared COMPLETE).
 */
package ndrive;

public final class StreamEvent<T> {
    public static final StreamEvent<Object> COMPLETE = new StreamEvent<>(null);

    public final Object value;

    public StreamEvent(Object value) {
        this.value = value;
    }
}
