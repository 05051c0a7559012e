/*
 * Handles a dialog being cancelled. The tracker is always told the named dialog was dismissed, and
 * a dialog_click event with dialog_action set to dismiss is logged only when a screen is known.
 * The optional closeable is closed last.
 */
package ndrive;

import android.app.Activity;
import android.content.DialogInterface;

import java.util.HashMap;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
  public final Activity activity;
  public final ScreenInfo screen;
  public final EventTracker tracker;
  public final String eventName;
  public final SessionManager session;
  public final ClosableResource closeable;

  /**
   * screen and closeable may be null; tracker must not be, since it is used on every cancel.
   */
  public DialogCancelListener(EventTracker tracker, String eventName, ScreenInfo screen, Activity activity,
                              SessionManager session, ClosableResource closeable) {
    this.tracker = tracker;
    this.eventName = eventName;
    this.screen = screen;
    this.activity = activity;
    this.session = session;
    this.closeable = closeable;
  }

  @Override public final void onCancel(DialogInterface dialog) {
    tracker.onDismissed(eventName);
    if (screen != null) {
      HashMap<String, String> attributes = new HashMap<>();
      attributes.put("dialog_action", "dismiss");

      DialogEvents.logEvent(activity, screen, session, tracker, eventName, "dialog_click",
              attributes);
    }
    if (closeable != null) {
      closeable.close();
    }
  }
}
