/*
 * Runs the given contexts one after the other, each subscribed only once the previous one has
 * completed; completes after the last and fails at the first error.
 */
package ndrive;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import java.util.Objects;

public final class ConcatRequestContext extends RequestContext {
    public final RequestContextSource[] sources;

    public ConcatRequestContext(RequestContextSource[] sources) {
        this.sources = Objects.requireNonNull(sources, "sources is null");
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        CompletableSource[] steps = new CompletableSource[sources.length];
        for (int i = 0; i < sources.length; i++) {
            steps[i] = RequestContext.toRx(sources[i]);
        }
        Completable.concatArray(steps).subscribe(observer);
    }
}
