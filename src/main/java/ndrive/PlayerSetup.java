/*
 * Holds a context, a player config and a p0 instance, each set once in the constructor.
 * Restricted-API lint warnings are suppressed for the whole class.
 */
package ndrive;

import android.annotation.SuppressLint;
import android.content.Context;

@SuppressLint("RestrictedApi")
public final class PlayerSetup {
    public final Context context;
    public final PlayerConfig config;
    public final androidx.media2.player.p0 player;

    public PlayerSetup(Context context, PlayerConfig config, androidx.media2.player.p0 player) {
        this.context = context;
        this.config = config;
        this.player = player;
    }
}
