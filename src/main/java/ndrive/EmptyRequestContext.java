/*
 * The RequestContext that has nothing to do: it completes as soon as it is subscribed. Stands in
 * for a missing setup step (no filters, no position) in a chain of contexts.
 */
package ndrive;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

public final class EmptyRequestContext extends RequestContext {
    public static final EmptyRequestContext instance = new EmptyRequestContext();

    @Override
    public void subscribeActual(CompletableObserver observer) {
        EmptyDisposable.complete(observer);
    }
}
