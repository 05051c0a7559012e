/*
 * Runs a CountdownWorker on a fresh thread and blocks the background step until the worker counts
 * the latch down or 1.5 seconds pass. onPostExecute then calls onTaskDone on the callback. The
 * context is held only weakly.
 */
package ndrive;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class DelayedCallbackTask extends BackgroundTask {
   public final TaskHooks.Callback callback;
   public WeakReference<Context> contextRef;

   public DelayedCallbackTask(Context context, TaskHooks.Callback callback) {
      this.contextRef = new WeakReference<>(context);
      this.callback = callback;
   }

   // Waits at most 1.5 seconds for the worker to count the latch down.
   public final Object doInBackground(Object[] params) {
      Void[] voids = (Void[])params;
      CountDownLatch latch = new CountDownLatch(1);
      (new Thread(new CountdownWorker(this, latch))).start();

      try {
         // The boolean returned by await is ignored, so a timeout and a finished worker look the
         // same to onPostExecute; an interrupt only prints its stack trace.
         latch.await(1500L, TimeUnit.MILLISECONDS);
      } catch (InterruptedException e) {
         e.printStackTrace();
      }

      return null;
   }

   public final void onPostExecute(Object result) {
      super.onPostExecute((Void)result);
      TaskHooks.Callback callback = this.callback;
      // A non-null callback must be a CallbackReceiver; a null callback skips the notification.
      if (callback != null) {
         ((CallbackReceiver)callback).onTaskDone();
      }

   }
}
