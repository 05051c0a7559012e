/*
 * A completable made from a completable source (wrap); subscribeWith subscribes an observer to
 * it (the details screen's share).
 */
package ndrive;

import io.reactivex.rxjava3.core.CompletableObserver;

public final class SourceCompletable extends RequestContext {
    public final RequestContextSource source;

    public SourceCompletable(RequestContextSource source) {
        this.source = source;
    }

    public static SourceCompletable wrap(RequestContextSource source) {
        return new SourceCompletable(source);
    }

    public void subscribeWith(CompletableObserver observer) {
        subscribe(observer);
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        source.subscribe(observer);
    }
}
