/*
 * A ResultSource as a single-result stream: each subscriber asks the source for its result
 * (getResult) and gets the future's value once it is done, or what it failed with. Unsubscribing
 * cancels the future. The search client's web request (ActionHandler kind 7) is read this way.
 */
package ndrive;

import java.util.concurrent.ExecutionException;

public final class ResultSourceAdapter<T> implements Flowable.OnSubscribe<T> {
    public final ResultSource source;

    public ResultSourceAdapter(ResultSource source) {
        this.source = source;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void subscribe(Object s) {
        final SingleSubscriber<T> subscriber = (SingleSubscriber<T>) s;
        final ExecutableFuture<T> future = source.getResult();
        subscriber.add(new SubscriptionHandle() {
            @Override
            public void unsubscribe() {
                future.cancel(true);
            }

            @Override
            public boolean isUnsubscribed() {
                return future.isCancelled();
            }
        });
        future.addListener(() -> {
            T value;
            try {
                value = future.get();
            } catch (ExecutionException e) {
                subscriber.onError(e.getCause());
                return;
            } catch (Throwable e) {
                subscriber.onError(e);
                return;
            }
            subscriber.onNext(value);
        }, Runnable::run);
    }
}
