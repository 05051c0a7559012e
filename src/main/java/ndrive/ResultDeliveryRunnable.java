/*
 * Holds a callback and a value so the value can be handed over later on whichever thread runs it,
 * which is the handler thread when AsyncResultTask posts it.
 */
package ndrive;

public final class ResultDeliveryRunnable implements Runnable {
    public final ResultCallback callback;

    public final Object result;

    public ResultDeliveryRunnable(ResultCallback callback, Object v) {
        this.callback = callback;
        this.result = v;
    }

    @Override
    public final void run() {
        this.callback.onResult(this.result);
    }
}
