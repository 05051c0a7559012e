/*
 * Receiver of a backpressured stream (Observable2): gets its Subscription2 first through
 * onSubscribe, then any number of onNext calls it asked for with request, then at most one of
 * onError or onComplete.
 */
package ndrive;

public interface DownstreamSubscriber<T> {
    void onSubscribe(Subscription2 subscription);

    void onNext(T item);

    void onError(Throwable error);

    void onComplete();
}
