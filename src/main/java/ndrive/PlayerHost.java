/*
 * The player side that PlayerNotifier posts enabled-state changes to, through its handler.
 */
package ndrive;

import android.os.Handler;

public class PlayerHost {
    // guess: the handler is the only member a caller uses
    public Handler handler;
}
