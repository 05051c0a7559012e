/*
 * Contract for a notification component: setup and teardown, cancelling everything, naming each
 * Channel, and building pending intents.
 */
package ndrive

import android.app.PendingIntent
import android.net.Uri
import com.sysator.oimapas.R

interface NotificationController {
    enum class Channel {
        NAVIGATION,
        UPDATES,
        NOTIFICATIONS,
        WDW,
    }

    fun initialize()

    /** The boot sequence's name for initialize. */
    fun init() = initialize()

    fun release()

    fun cancelAll()

    fun channelName(channel: Channel): String

    /**
     * Called with no arguments, the intent uses the background notification action and no data
     * path.
     */
    fun createIntent(action: String = "com.sysator.mi9.BACKGROUNDNOTIFICATION", path: Uri? = null): PendingIntent

    val isActive: Boolean

    // The channel's id, as channelName returns it.
    fun getChannelId(channel: Channel): String = channelName(channel)

    fun createContentIntent(action: String): PendingIntent = createIntent(action)

    fun getSmallIcon(): Int = R.drawable.notification_icon

    /** getSmallIcon under the name the updates notification reads it by. */
    fun getIcon(): Int = getSmallIcon()

    /** createIntent under the name the updates notification builds its content intent by. */
    fun createPendingIntent(action: String, path: Uri?): PendingIntent = createIntent(action, path)

    fun getColorAttr(): Int = R.attr.system_notification_color
}
