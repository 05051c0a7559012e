/*
 * Callback that takes each value handed to it (a stream item, a result, a setting).
 */
package ndrive;

public interface ValueConsumer extends Consumer<Object> {
    void accept(Object value);
}
