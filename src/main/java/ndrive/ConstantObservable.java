/*
 * A stream that emits one fixed value to each subscriber and then completes, the same as
 * Observable.just(value). The value stays readable through the field.
 */
package ndrive;

public final class ConstantObservable<T> extends Observable<T> {
    public final T value;

    public ConstantObservable(T value) {
        super(Observable.just(value).onSubscribe);
        this.value = value;
    }
}
