/*
 * A completable made from a completable source (c); h subscribes an observer to it (the details
 * screen's share).
 */
package ndrive;

import io.reactivex.rxjava3.core.CompletableObserver;

public final class pc0 extends RequestContext {
    public final RequestContextSource source;

    public pc0(RequestContextSource source) {
        this.source = source;
    }

    public static pc0 c(RequestContextSource source) {
        return new pc0(source);
    }

    public void h(CompletableObserver observer) {
        subscribe(observer);
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        source.subscribe(observer);
    }
}
