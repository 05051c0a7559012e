/*
 * Anything a DownstreamSubscriber can subscribe to: the source side of a backpressured stream.
 */
package ndrive;

public interface StreamSource<T> {
    void subscribe(DownstreamSubscriber<? super T> subscriber);
}
