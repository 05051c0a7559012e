/*
 * Background work that ends with completion or an error (the app's completable) and whose work is
 * that of the source it wraps: subscribing subscribes the source, and start runs it.
 */
package ndrive;

import io.reactivex.rxjava3.core.CompletableObserver;

public class AsyncOperation<T extends RequestContextSource> extends RequestContext {
    public final T source;

    public AsyncOperation(T source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        source.subscribe(observer);
    }
}
