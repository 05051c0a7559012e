/*
 * Declares a single-method source that returns a value of type T on each call.
 */
package ndrive;

public interface Supplier2<T> {
    T get();
}
