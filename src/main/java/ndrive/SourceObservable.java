/*
 * A stream over another Publisher2 source: each observer is handed to the source as it is, so the
 * items, the error and the completion are the source's (the code-entry screen wraps its mapped
 * text changes in it before validating them).
 */
package ndrive;

public final class SourceObservable<T> extends BaseObservable<T> {
    public final Publisher2<T> source;

    public SourceObservable(Publisher2<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(ValueObserver<? super T> observer) {
        source.subscribe(observer);
    }
}
