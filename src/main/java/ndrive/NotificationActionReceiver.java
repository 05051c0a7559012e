/*
 * The broadcast receiver the component's inject(NotificationActionReceiver) fills with the
 * notification channels. Only the component names it; which notification actions it handles is
 * not known, so onReceive only injects it.
 */
package ndrive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sysator.app.Application;

public class NotificationActionReceiver extends BroadcastReceiver {
    /** Set by the component's inject(NotificationActionReceiver). */
    public NotificationController notificationChannels;

    @Override
    public void onReceive(Context context, Intent intent) {
        Application.component.inject(this);
    }
}
