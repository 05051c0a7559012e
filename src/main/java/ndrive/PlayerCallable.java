/*
 * Returns the result of playerRef.a.b(), evaluated each time call runs.
 */
package ndrive;

import java.util.concurrent.Callable;

public final class PlayerCallable implements Callable {
    public final androidx.media2.player.d playerRef;

    public PlayerCallable(androidx.media2.player.d player) {
        playerRef = player;
    }

    @Override
    public final Object call() {
        return playerRef.a.b();
    }
}
