/*
 * Runnable that calls onResult on the stored callback, which must also be a Listener2 or the cast
 * fails.
 */
package ndrive;

public final class CallbackRunnable implements Runnable {
  public final CallbackHost.ResultCallback callback;

  public CallbackRunnable(CallbackHost.ResultCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void run() {
    ((Listener2)this.callback).onResult();
  }
}
