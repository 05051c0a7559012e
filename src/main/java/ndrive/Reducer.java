/*
 * Callback that takes one pushed value (e.g. a new GPS on/off state) and applies it to its target.
 */
package ndrive;

public interface Reducer<T> {
    void applyFlag(T value);
}
