/*
 * Runs all the sources at once and completes when every one has completed; the first error ends
 * it and disposes the others.
 */
package ndrive;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import java.util.ArrayList;
import java.util.List;

public final class MergedCompletable extends RequestContext {
    public final Iterable<? extends RequestContextSource> sources;

    public MergedCompletable(Iterable<? extends RequestContextSource> sources) {
        this.sources = sources;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        List<Completable> completables = new ArrayList<>();
        for (RequestContextSource source : sources) {
            completables.add(RequestContext.toRx(source));
        }
        Completable.merge(completables).subscribe(observer);
    }
}
