/*
 * Callback that receives one value: a stream item, an error, or any other result handed to it.
 */
package ndrive;

public interface Consumer<T> {
    void accept(T t);
}
