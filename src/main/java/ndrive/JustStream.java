/*
 * A stream of one given item, which may be null: each subscriber gets the item and then the end.
 */
package ndrive;

public final class JustStream<T> extends Observable<T> {
    public final T value;

    public JustStream(T value) {
        super(Observable.just(value).onSubscribe);
        this.value = value;
    }
}
