/*
 * Receives values pushed into it one by one (ActionDispatcher's accept kind 2 hands each value on).
 */
package ndrive;

public interface EventSink<T> {
    void emit(T value);
}
