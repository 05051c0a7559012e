/*
 * Completes when the single-result source succeeds, dropping its value, or fails with its error.
 */
package ndrive;

import io.reactivex.rxjava3.core.CompletableObserver;

public final class SingleCompletable<T> extends RequestContext {
    public final ResultStream<T> source;

    public SingleCompletable(ResultStream<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        ResultStream.toRx(source).ignoreElement().subscribe(observer);
    }
}
