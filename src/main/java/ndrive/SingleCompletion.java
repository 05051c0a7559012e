/*
 * A RequestContext that completes when a single-result call succeeds, dropping the result, and
 * fails with the call's error.
 */
package ndrive;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.SingleSource;
import java.util.Objects;

public final class SingleCompletion extends RequestContext {
    public final SingleSource<?> source;

    public SingleCompletion(SingleSource<?> source) {
        this.source = Objects.requireNonNull(source, "source is null");
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        Completable.fromSingle(source).subscribe(observer);
    }
}
