/*
 * Source of an RxJava Completable that subscribes a one-value Flowable and completes when it
 * delivers its value (the value is dropped) or fails with its error; disposing unsubscribes it.
 * The history repository waits for an entry's update this way.
 */
package ndrive;

import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;

public final class FlowableCompletionSource implements CompletableOnSubscribe {
    public final Flowable<?> source;

    public FlowableCompletionSource(Flowable<?> source) {
        this.source = source;
    }

    @Override
    public void subscribe(CompletableEmitter emitter) {
        final SubscriptionHandle handle = source.subscribe(value -> emitter.onComplete(), emitter::tryOnError);
        emitter.setCancellable(handle::unsubscribe);
    }
}
