/*
 * Launches system and third-party activities for sharing, calls, mail, web pages, store pages and
 * settings screens, and records some of these actions through analytics first. Every launch goes
 * through startIntent, which uses the application's current activity and reports success as a
 * Boolean. openSession builds a text share chooser that hides a fixed set of social and messaging
 * packages. On API 24 and later it does this with an exclusion extra, and below that with a
 * hand-built target list sorted by label.
 */
package ndrive

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.content.pm.LabeledIntent
import android.net.Uri
import android.os.Build
import com.sysator.app.Application
import com.sysator.oimapas.R
import java.util.Calendar

class ExternalIntentLauncher(val analytics: ConnectivityListener, val preferences: FileResolver) : NotificationScheduler {
    /**
     * Sorts LabeledIntents by their non-localized label text; any other element type fails the
     * cast.
     */
    class LabelComparator<T> : Comparator<Any> { override fun compare(o1: Any, o2: Any): Int = compareValues((o1 as LabeledIntent).nonLocalizedLabel.toString(), (o2 as LabeledIntent).nonLocalizedLabel.toString()) }
    override fun clearListener(id: String?, item: GeoPoint2?) { item?.let { analytics.replaceItem(it) }; startIntent(Intent("android.intent.action.VIEW", Uri.parse(id).let { if (it.scheme?.isEmpty() != false) Uri.parse("http://$id") else it })) }
    override fun addListener(address: String?, item: GeoPoint2?) { item?.let { analytics.trackEmail(it) }; scheduleReminder(address, null, null, null) }

    override fun scheduleReminder(email: String?, cc: String?, subject: String?, text: CharSequence?): Boolean = scheduleReminderWithUri(email, cc, subject, text, null)
    /**
     * Each nullable field is added only when present; an attachment also sets the data to a bare
     * mailto URI and puts the Uri in the stream extra.
     */
    override fun scheduleReminderWithUri(email: String?, cc: String?, subject: String?, text: CharSequence?, attachment: Uri?): Boolean = startIntent(Intent("android.intent.action.SEND").run { email?.let { putExtra("android.intent.extra.EMAIL", arrayOf(it)) }; cc?.let { putExtra("android.intent.extra.CC", it) }; subject?.let { putExtra("android.intent.extra.SUBJECT", it) }; text?.let { putExtra("android.intent.extra.TEXT", it) }; attachment?.let { data = Uri.parse("mailto:"); putExtra("android.intent.extra.STREAM", it); addFlags(1) }; type = "message/rfc822"; this })
    override fun setAlarm(destination: String?, calendar: Calendar?) {
        // The template gets the destination, the hour in 24-hour form, the minute and a link
        // string, in that order.
        val text = Application.instance.getString(R.string.share_eta_text_plain, destination, calendar!!.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), Application.instance.getString(R.string.moca_share_eta_link))
        val subject = Application.instance.getString(R.string.share_eta_email_subject)
        analytics.trackEtaShare()
        openSession(Application.instance.getString(R.string.share_eta_menu_btn), subject, text).subscribe()
    }
    override fun removeListener(phone: String?, item: GeoPoint2?) { item?.let { analytics.updateItem(it) }; startIntent(Intent("android.intent.action.DIAL", Uri.parse("tel:$phone"))) }
    override fun openSession(chooserTitle: String?, subject: String?, text: String?): RequestContext {
        val packageManager = Application.instance.packageManager
        val excludedPackages = listOf("com.facebook.katana", "com.facebook.lite", "com.facebook.orca", "com.skype.raider")
        val intent = Intent("android.intent.action.SEND")
        intent.type = "text/plain"
        intent.putExtra("android.intent.extra.TEXT", text)
        if (subject != null) {
            intent.putExtra("android.intent.extra.SUBJECT", subject)
        }
        val activities = packageManager.queryIntentActivities(intent, 0)
        val excludedComponents = ArrayList<ComponentName>()
        val labeledIntents = HashMap<ComponentName, LabeledIntent>()
        // On older releases each component gets at most one target, because the labeledIntents map
        // key drops duplicates.
        for (info in activities) {
            val packageName = info.activityInfo.packageName
            val component = ComponentName(packageName, info.activityInfo.name)
            // From API 24 the chooser can hide components; below that, targets are listed one by one
            if (Build.VERSION.SDK_INT >= 24) {
                if (excludedPackages.contains(packageName)) {
                    excludedComponents.add(component)
                }
                continue
            }
            if (!labeledIntents.containsKey(component) && !excludedPackages.contains(packageName)) {
                // Copies the base intent so that the package and component set here apply to this
                // target only.
                val targetIntent = Intent(intent)
                if (subject != null) {
                    targetIntent.putExtra("android.intent.extra.SUBJECT", subject)
                }
                targetIntent.putExtra("android.intent.extra.TEXT", text)
                targetIntent.setPackage(packageName)
                targetIntent.component = component
                labeledIntents[component] = LabeledIntent(
                    targetIntent,
                    info.resolvePackageName,
                    info.loadLabel(packageManager),
                    info.icon
                )
            }
        }
        val chooser: Intent
        if (Build.VERSION.SDK_INT >= 24) {
            chooser = Intent.createChooser(intent, chooserTitle)
            chooser.putExtra("android.intent.extra.EXCLUDE_COMPONENTS", excludedComponents.toTypedArray())
        } else {
            // After sorting, the first label becomes the chooser's main target and the rest its
            // initial intents; with no targets, the plain intent is used instead.
            val initialIntents = ArrayList(labeledIntents.values)
            if (initialIntents.isNotEmpty()) {
                if (initialIntents.size > 1) {
                    initialIntents.sortWith(LabelComparator<Any>())
                }
                chooser = Intent.createChooser(initialIntents.removeAt(0), chooserTitle)
                chooser.putExtra("android.intent.extra.INITIAL_INTENTS", initialIntents.toTypedArray())
            } else {
                chooser = Intent.createChooser(intent, chooserTitle)
            }
        }
        val launchIntent = chooser.addFlags(1073741824)
        // The chooser goes through preferences.startForResult with SEARCH_MODE, and the result is
        // wrapped as a completion so that setAlarm can run it.
        val result = preferences.startForResult(launchIntent).map(MappingFunction2.SEARCH_MODE::apply2)
        return RequestContext.fromRx(Observable.toRx(result.toObservable()).ignoreElements())
    }

    override fun hasSubscription(packageId: String?): Boolean = startIntent(Intent("android.intent.action.VIEW", Uri.parse("market://details?id=$packageId")))
    override fun reset() { startIntent(Intent("android.settings.LOCATION_SOURCE_SETTINGS").setFlags(1073741824)) }
    /**
     * API 26 and later read the package-name extra; older releases read app_package and app_uid
     * instead.
     */
    override fun isReady(): Boolean = startIntent(Intent("android.settings.APP_NOTIFICATION_SETTINGS").run { if (Build.VERSION.SDK_INT >= 26) putExtra("android.provider.extra.APP_PACKAGE", Application.instance.packageName) else putExtra("app_package", Application.instance.packageName).putExtra("app_uid", Application.instance.applicationInfo.uid); this@run })
    /**
     * Returns false when there is no current activity or no activity can handle the intent.
     */
    fun startIntent(intent: Intent): Boolean = Application.instance.currentActivity()?.let { try { it.startActivity(intent); true } catch (e: ActivityNotFoundException) { false } }
                                              ?: false
}
