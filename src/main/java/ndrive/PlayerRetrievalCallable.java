/*
 * A Callable that reads the player's a.r when it runs, not when it is constructed.
 */
package ndrive;

import java.util.concurrent.Callable;

public final class PlayerRetrievalCallable implements Callable {
    public final androidx.media2.player.d player;

    @Override
    public final Object call() {
        return this.player.a.r;
    }

    public PlayerRetrievalCallable(androidx.media2.player.d player) {
        this.player = player;
    }
}
