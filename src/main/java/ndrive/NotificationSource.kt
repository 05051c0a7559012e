/*
 * The notification permission as StartupLoader.loadPermission found it: NotificationPermissionCheck
 * when notifications may be posted, PermissionDenied when they may not or the request was off.
 */
package ndrive

import android.content.Context
import androidx.core.app.NotificationManagerCompat

interface NotificationSource

class PermissionDenied : NotificationSource

class NotificationPermissionCheck : NotificationSource {
    fun hasPermission(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()
}
