/*
 * Only the end of source: its items are dropped, its completion or failure passed on (CallableTask
 * kind 0 waits for the saved-APK record this way).
 */
package ndrive;

public final class CompletionObservable<T> {
    public final StreamSource<T> source;

    public CompletionObservable(StreamSource<T> source) {
        this.source = source;
    }

    public Observable2<T> toObservable() {
        return Observable2.fromRx(Observable2.toRx(Observable2.wrap(source)).ignoreElements().<T>toFlowable());
    }
}
