/*
 * Reads the nested field a.g.t from the player when called, so the read happens on whichever
 * thread runs the callable.
 */
package ndrive;

import java.util.concurrent.Callable;

public final class PlayerStateCallable implements Callable {
    public final androidx.media2.player.d player;

    public PlayerStateCallable(androidx.media2.player.d player) {
        this.player = player;
    }

    @Override
    public final Object call() {
        return this.player.a.g.t;
    }
}
