/*
 * A subscriber that may turn items down: tryOnNext returns false for an item it did not take, so
 * the item does not count against what it requested.
 */
package ndrive;

public interface ConditionalDownstream<T> extends DownstreamSubscriber<T> {
    boolean tryOnNext(T item);
}
