/*
 * Runs by passing Boolean.FALSE to the stored w74 callback, cast to l74.a.
 */
package ndrive;

public final class FalseResultCallback implements Listeners.Action {
    public final w74 callback;

    public FalseResultCallback(final w74 callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        ((l74.a) this.callback).b(Boolean.FALSE);
    }
}
