/*
 * Downstream subscriber type that only redeclares onSubscribe from DownstreamSubscriber.
 */
package ndrive;

public interface QueueSubscriber<T> extends DownstreamSubscriber<T> {
    @Override
    void onSubscribe(Subscription2 subscription2);
}
