/*
 * The work of a source followed by an action: the action runs once the work has completed, failed
 * or been disposed.
 */
package ndrive;

import io.reactivex.rxjava3.core.CompletableObserver;

public final class ObservableAction<T extends RequestContextSource> implements RequestContextSource {
    public final T source;
    public final Action onFinally;

    public ObservableAction(T source, Action onFinally) {
        this.source = source;
        this.onFinally = onFinally;
    }

    @Override
    public void subscribe(CompletableObserver observer) {
        RequestContext.toRx(source).doFinally(onFinally::run).subscribe(observer);
    }
}
