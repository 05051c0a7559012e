/*
 * Completable source that waits for a one-value Flowable and then runs the completable its mapper
 * makes from that value (the details screen's share: link, then share chooser). An error of either
 * step goes to the observer.
 */
package ndrive;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Single;

public final class FlatMapCompletable<T> implements RequestContextSource {
    public final Flowable<T> source;
    public final Mapper<? super T, ? extends RequestContextSource> mapper;

    public FlatMapCompletable(Flowable<T> source, Mapper<? super T, ? extends RequestContextSource> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public void subscribe(CompletableObserver observer) {
        Single.<T>create(emitter -> {
            SubscriptionHandle handle = source.subscribe(emitter::onSuccess, emitter::tryOnError);
            emitter.setCancellable(handle::unsubscribe);
        }).flatMapCompletable(value -> RequestContext.toRx(mapper.apply(value)))
                .subscribe(observer);
    }
}
