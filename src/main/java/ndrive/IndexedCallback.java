/*
 * Callback that receives an int index together with an untyped value.
 */
package ndrive;

public interface IndexedCallback {
    void accept(int index, Object value);
}
