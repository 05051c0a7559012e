/*
 * When run, builds an ACTION_DOWN MotionEvent at x, y with downTime 0 and the given event time,
 * then passes it to cl8.y.f. Any exception goes to cl8.A.a instead of escaping.
 */
package ndrive;

import android.view.MotionEvent;

public final class SendTouchRunnable implements Runnable {
   public final int eventTime;
   public final int x;
   public final int y;

   public SendTouchRunnable(int eventTime, int x, int y) {
      this.eventTime = eventTime;
      this.x = x;
      this.y = y;
   }

   @Override
   public final void run() {
      try {
         MotionEvent event = MotionEvent.obtain(0L, (long) this.eventTime, 0, (float) this.x, (float) this.y, 0);
         cl8.y.f(event);
      } catch (Exception e) {
         cl8.A.a(2022, -1L, e);
      }
   }
}
