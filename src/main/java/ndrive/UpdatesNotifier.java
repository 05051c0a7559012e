/*
 * What ResultDispatcher kind 3 posts the "updates available" notification through: the app
 * context, the notification channels and the system notification manager. No caller builds a
 * ResultDispatcher of kind 3 in the code kept, so only the members that case reads are here.
 */
package ndrive;

import android.app.NotificationManager;
import android.content.Context;

public final class UpdatesNotifier {
    public final Context context;
    // Only checked for null before the notification is built; what it configured is not in the code.
    public final Object config;
    public final NotificationController notificationHelper;
    public final NotificationManager notificationManager;

    public UpdatesNotifier(Context context, Object config, NotificationController notificationHelper,
            NotificationManager notificationManager) {
        this.context = context;
        this.config = config;
        this.notificationHelper = notificationHelper;
        this.notificationManager = notificationManager;
    }
}
