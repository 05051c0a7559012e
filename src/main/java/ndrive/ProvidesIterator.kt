/*
 * Declares a source that can hand out an Iterator over its elements.
 */
package ndrive

public interface ProvidesIterator<out T> {
    public abstract fun iterator(): Iterator<T>
}
