/*
 * Posts each enabled-state change to the host's handler as a message with what 1 and the boxed
 * boolean as obj.
 */
package ndrive;

import android.os.Handler;

public final class PlayerNotifier implements EnabledStateMonitor.Callback {
    public PlayerNotifier(PlayerHost host) {
        this.owner = host;
    }

    @Override
    public final void onEnabledChanged(boolean playerEnabled) {
        Handler n = this.owner.handler;
        n.sendMessage(n.obtainMessage(1, playerEnabled));
    }

    public final PlayerHost owner;
}
