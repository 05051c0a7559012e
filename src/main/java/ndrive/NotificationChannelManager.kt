/*
 * Creates the app's notification channels on Android O and later, and creates them again with
 * localized names when the locale changes. channelName both registers a channel and returns its
 * id, so initialize simply runs it for every channel, with channelId and channelImportance
 * supplying the fixed id and importance. isActive reports whether wrong-way warnings can be shown.
 * createIntent builds the pending intents that notifications launch.
 */
package ndrive

import android.annotation.TargetApi
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import androidx.core.app.NotificationManagerCompat
import com.sysator.oimapas.R

internal class NotificationChannelManager(
    private val context: Context,
    private val notificationManager: NotificationManager
) : NotificationController {
    @TargetApi(Build.VERSION_CODES.O)
    override fun initialize() {
        // Channels exist only from Android O, so older versions skip both creation and the locale
        // listener.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        NotificationController.Channel.values().forEach(::channelName)
        // Channel names are localized, so they are recreated when the locale changes
        context.onBroadcast(IntentFilter("android.intent.action.LOCALE_CHANGED")).subscribeOn(AppSchedulers.io).subscribe {
            NotificationController.Channel.values().forEach(::channelName)
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    override fun channelName(channel: NotificationController.Channel): String {
        // Creating a channel with an existing id updates its name, so repeated calls after a
        // locale change refresh the label rather than adding channels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    channelId(channel),
                    context.getString(
                        when (channel) {
                            NotificationController.Channel.NAVIGATION -> R.string.channel_notifications_navigation_lbl
                            NotificationController.Channel.UPDATES -> R.string.channel_notifications_updates_lbl
                            NotificationController.Channel.NOTIFICATIONS -> R.string.channel_notifications_push_lbl
                            NotificationController.Channel.WDW -> R.string.settings_display_wrong_way_warning_lbl
                        }
                    ),
                    channelImportance(channel)
                )
            )
        }
        // The id is returned on every version, even when no channel was created.
        return channelId(channel)
    }

    override val isActive: Boolean
        get() {
            val channel = NotificationController.Channel.WDW
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Active only when notifications are allowed and the user has not lowered the
                // wrong-way channel below IMPORTANCE_HIGH; before O, only the permission check
                // counts.
                !TextUtils.isEmpty(channelId(channel)) && NotificationManagerCompat.from(context).areNotificationsEnabled() && notificationManager.getNotificationChannel(
                    channelId(channel)
                ).importance >= channelImportance(
                    channel
                )
            } else {
                NotificationManagerCompat.from(context).areNotificationsEnabled()
            }
        }

    override fun release() = Unit

    override fun cancelAll() = Unit

    /**
     * Request code 0 with FLAG_CANCEL_CURRENT means a new intent with the same action and data
     * cancels the earlier pending one. Setting the package keeps the intent inside this app.
     */
    override fun createIntent(action: String, data: Uri?) =
        Intent(action).apply {
            if (data != null) {
                this.data = data
            }
            `package` = context.packageName
        }.let { PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE) }

    fun channelId(channel: NotificationController.Channel) = when (channel) {
        NotificationController.Channel.NAVIGATION -> "Navigation"
        NotificationController.Channel.UPDATES -> "Updates"
        NotificationController.Channel.NOTIFICATIONS -> "Notifications"
        NotificationController.Channel.WDW -> "WrongWayDriving"
    }

    @TargetApi(Build.VERSION_CODES.O)
    fun channelImportance(channel: NotificationController.Channel) = when (channel) {
        NotificationController.Channel.NAVIGATION,
        NotificationController.Channel.UPDATES,
        NotificationController.Channel.NOTIFICATIONS -> NotificationManager.IMPORTANCE_LOW
        NotificationController.Channel.WDW -> NotificationManager.IMPORTANCE_HIGH
    }
}
