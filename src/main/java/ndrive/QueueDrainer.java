/*
 * Runs until interrupted, taking each entry from the ReferenceCache queue and passing it to
 * cleanup. An InterruptedException restores the thread's interrupt flag and run returns.
 */
package ndrive;

import java.util.Objects;

public final class QueueDrainer implements Runnable {
    public final ReferenceCache dispatcher;

    public QueueDrainer(final ReferenceCache dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void run() {
        final ReferenceCache dispatcher = this.dispatcher;
        Objects.requireNonNull(dispatcher);
        while (true) {
            try {
                while (true) {
                    dispatcher.cleanup((ReferenceCache.CacheEntry)dispatcher.queue.remove());
                }
            }
            catch (InterruptedException ex) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
