/*
 * Watches whether the player is enabled and tells its Callback of each change (PlayerNotifier is
 * one).
 */
package ndrive;

public interface EnabledStateMonitor {
    interface Callback {
        void onEnabledChanged(boolean playerEnabled);
    }
}
