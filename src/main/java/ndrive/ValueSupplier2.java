/*
 * A generic supplier whose get returns a value of type T.
 */
package ndrive;

public interface ValueSupplier2<T> {
    T get();
}
