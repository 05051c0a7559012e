/*
 * Callback notified when a vg6 state changes and when an enabled flag changes.
 */
package ndrive;

public interface StateListener {
    void onStateChanged(vg6 state);

    void onEnabledChanged(boolean enabled);
}
