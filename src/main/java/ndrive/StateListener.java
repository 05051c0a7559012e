/*
 * Callback notified when a state of type T changes and when an enabled flag changes.
 */
package ndrive;

public interface StateListener<T> {
    void onStateChanged(T state);

    void onEnabledChanged(boolean enabled);
}
