/*
 * Lets a stream transformer apply to a Completable: the completion is turned into an empty
 * stream, run through the transformer, and turned back into a completion, so only its
 * termination (and the transformer's threading) passes through. BaseFragment wraps
 * DefaultTransformer in it for createRetryTransformer.
 */
package ndrive;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.CompletableTransformer;

public final class CompletableComposer implements CompletableTransformer {
    public final Observable.Transformer transformer;

    public CompletableComposer(Observable.Transformer transformer) {
        this.transformer = transformer;
    }

    @Override
    public CompletableSource apply(Completable upstream) {
        Observable<Object> stream = Observable.fromRx(upstream.<Observable.Box<Object>>toObservable());
        Observable<?> transformed = (Observable<?>) transformer.call(stream);
        return Observable.toRx(transformed).ignoreElements();
    }
}
