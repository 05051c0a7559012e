/*
 * A callback that both filters values (test) and handles each value it is given (handle); the
 * forms CallbackDispatcher3 gives its kinds.
 */
package ndrive;

public interface PairConsumer<T> {
    boolean test(T value);

    void handle(T value);
}
