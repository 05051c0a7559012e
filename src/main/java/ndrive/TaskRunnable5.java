/*
 * Runs one of five jobs, chosen by kind, on three untyped operands. Kind 0 dispatches a queued
 * item, and kind 1 forwards a message to a hub's listener. Kind 2 marks offline pings by query id
 * and flushes them, and kind 3 starts a timed load with a callback. Any other kind stores or
 * clears a measurement value through a service.
 */
package ndrive;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.measurement.internal.zzli;
import com.google.android.gms.measurement.internal.zzq;

import java.util.concurrent.TimeUnit;

public final class TaskRunnable5 implements Runnable {
  public final int kind;
  public final Object first;
  public final Object second;
  public final Object third;

  public TaskRunnable5(final Object arg1, final Object arg2, final Object arg3, int arg4) {
    this.kind = arg4;
    this.first = arg1;
    this.second = arg2;
    this.third = arg3;
  }

  /**
   * The operands are rotated: arg1 becomes third, arg2 becomes first and arg3 becomes second. arg5
   * only selects this constructor.
   */
  public TaskRunnable5(final Object arg1, final Object arg2, final Object arg3, int arg4, EnumLabels arg5) {
    this.kind = arg4;
    this.third = arg1;
    this.first = arg2;
    this.second = arg3;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0: {
        WorkQueue.Entry entry = (WorkQueue.Entry) first;
        WorkQueue queue = (WorkQueue) second;
        final Dispatcher.Target target = (Dispatcher.Target) third;
        queue.dispatch(entry.item, target);
        return;
      }
      case 1: {
        final MessageListener listener = ((MessageHub) third).listener;
        // Nothing happens while the hub has no listener. A listener that is not a MessageRelay
        // throws ClassCastException.
        if (listener != null) {
          ((MessageRelay) listener).onMessage((String) first, (String) second);
        }
        return;
      }
      case 2: {
        final SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) first;
        final String s = (String) second;
        final PingSink sink = (PingSink) third;

        int flags = OfflinePings.flags;
        ContentValues contentValues = new ContentValues();
        contentValues.put("event_state", 1);
        // Sets event_state to 1 on every ping with the given gws_query_id before flushing, so the
        // flush sees the updated rows.
        sQLiteDatabase.update("offline_buffered_pings", contentValues, "gws_query_id = ?", new String[] { s });
        OfflinePings.flush(sQLiteDatabase, sink);
        return;
      }
      case 3: {

        RequestRunner runner = (RequestRunner) first;
        RequestParams params = (RequestParams) second;
        RequestConfig requestConfig = (RequestConfig) third;
        // The load's future fails on timeout after requestConfig.timeoutSeconds on the runner's
        // timeout scheduler. The RequestCallback (kind 4) runs on the runner's callback executor.
        ResultFactory.addCallback(
            ResultFactory.withTimeout(runner.loader.load(params, requestConfig), requestConfig.timeoutSeconds,
                TimeUnit.SECONDS, runner.timeoutScheduler), new RequestCallback(runner, 4), runner.callbackExecutor);
        return;
      }
      default:
        ((ServiceProxy) third).service.prepare();
        if (((zzli) first).e() == null) {
          ((ServiceProxy) third).service.clearValue(
              (zzli) first, (zzq) second);
        } else {
          ((ServiceProxy) third).service.storeValue(
              (zzli) first, (zzq) second);
        }
        return;
    }
  }

}
