/*
 * Runs a Callable on whatever thread executes this Runnable, then posts the outcome through a
 * Handler. The callback therefore runs on the handler's thread, inside a ResultDeliveryRunnable.
 */
package ndrive;

import android.os.Handler;

import java.util.concurrent.Callable;

public final class AsyncResultTask<T> implements Runnable {

    public Callable<T> callable;

    public ResultCallback<T> callback;

    public Handler handler;

    public AsyncResultTask(Handler handler, Callable<T> callable, ResultCallback<T> callback) {
        this.callable = callable;
        this.callback = callback;
        this.handler = handler;
    }

    @Override
    public final void run() {
        Object t = null;
        try {
            t = callable.call();
        } catch (Exception exception) {
            // a failed call delivers null to the callback
            t = null;
        }
        final ResultCallback<T> resultCallback = callback;
        final Object finalResult = t;
        // A Callable that returns null reaches the callback looking the same as one that threw.
        handler.post(new ResultDeliveryRunnable(resultCallback, finalResult));
    }
}
