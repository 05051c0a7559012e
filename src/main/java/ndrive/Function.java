/*
 * Callback that takes one value and returns nothing (a stream item, a request, a result handed on);
 * it may throw, and the caller reports the error.
 */
package ndrive;

public interface Function<T> {
    void accept(T t) throws Throwable;
}
