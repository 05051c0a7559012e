/*
 * A mutable box holding one reference (content); MultiDispatcher's default case reads the screen
 * held in one.
 */
package ndrive;

public final class ReferenceBox<T> {
    public T content;

    public ReferenceBox(T content) {
        this.content = content;
    }
}
