/*
 * A Consumer of one stream's results. The kind-dispatching result classes (CallbackDispatcher2,
 * ForwardingConsumer, DelegatingConsumer, TaskCompletionHandler) implement it, so they can be
 * handed to subscribe like any Consumer.
 */
package ndrive;

public interface ResultConsumer<T> extends Consumer<T> {
}
