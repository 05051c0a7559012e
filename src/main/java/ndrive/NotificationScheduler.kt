/*
 * Contract for string-keyed listener registration, session opening, reminder scheduling with or
 * without a URI, alarms and reset. Every parameter is nullable, so implementations must handle
 * null ids and texts. The scheduling methods report success as a Boolean.
 */
package ndrive

import android.net.Uri
import java.util.Calendar

interface NotificationScheduler {
    fun addListener(str: String?, observer: GeoPoint2?)
    fun clearListener(str: String?, observer: GeoPoint2?)
    fun removeListener(str: String?, listener: GeoPoint2?)
    fun hasSubscription(str: String?): Boolean
    fun isReady(): Boolean
    fun openSession(str: String?, str2: String?, str3: String?): RequestContext?
    fun reset()
    fun scheduleReminder(id: String?, title: String?, message: String?, extra: CharSequence?): Boolean
    fun scheduleReminderWithUri(id: String?, title: String?, message: String?, extra: CharSequence?, uri: Uri?): Boolean
    fun setAlarm(str: String?, calendar: Calendar?)

    /**
     * The names screens call (BaseFragment.themeManager, dialogMessageHelper): reset opens the
     * system location settings, so the navigation screens call it when GPS was switched off;
     * hasSubscription opens the store page of a package (the TTS engine when none is installed).
     */
    fun openLocationSettings() = reset()

    fun handleGpsDisabled() = reset()

    /** The automotive location-warnings presenter's name for it, called when location is off. */
    fun showWarning() = handleGpsDisabled()

    fun requestInstall(packageId: String?): Boolean = hasSubscription(packageId)

    fun isInstalled(packageId: String?): Boolean = hasSubscription(packageId)

    /** hasSubscription (the package's store page) under the name the rate-app dialog calls. */
    fun openPlayStore(packageId: String?): Boolean = hasSubscription(packageId)

    /** clearListener (a web page; a null place tracks nothing) as the rate-app dialog calls it. */
    fun openUrl(url: String?, place: GeoPoint2?) = clearListener(url, place)
}
