/*
 * The download queue's step for an offer that is not installed yet, run before its queued id is
 * emitted (DispatchingCallback kind 8, which no caller builds; the pair holds the offer and its
 * queue entry). What the step did is not in the code: running it fails until it is known.
 */
package ndrive;

import androidx.core.util.Pair;

import java.util.concurrent.Callable;

public final class DownloadQueueStep implements Callable<Object> {
    public final DownloadQueueManager manager;
    public final Pair<?, ?> pair;

    public DownloadQueueStep(DownloadQueueManager manager, Pair<?, ?> pair) {
        this.manager = manager;
        this.pair = pair;
    }

    @Override
    public Object call() {
        throw new UnsupportedOperationException("Download queue step is not known");
    }
}
