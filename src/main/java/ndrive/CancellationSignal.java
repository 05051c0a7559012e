/*
 * Cancellation flag with an optional callback: cancel sets the flag, then runs onCancel if one is
 * set.
 */
package ndrive;

public final class CancellationSignal implements Cancelable {
    public Runnable onCancel = null;
    public boolean cancelled = false;

    @Override
    public final void cancel() {
        // The flag is set before the callback runs, so onCancel already sees isCancelled true;
        // each cancel call runs the callback again.
        this.cancelled = true;
        Runnable runnable = this.onCancel;
        if (runnable == null) {
            return;
        }
        runnable.run();
    }

    @Override
    public final boolean isCancelled() {
        return this.cancelled;
    }
}
