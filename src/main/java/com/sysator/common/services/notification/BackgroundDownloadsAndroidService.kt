/*
 * Keeps a foreground notification in step with background downloads. onStartCommand calls
 * startTracking, which first shows a placeholder built by buildNotification from a null state. It
 * then joins download progress with the failed-item keys and rebuilds the notification on every
 * change. The rebuilt notifications are throttled, moved to the main thread and posted under the
 * same ID used for startForeground, but only while the download manager reports background
 * activity. The one subscription is the only mutable state, and onDestroy disposes it. One
 * NotificationBuilder is reused for every rebuild, so each call sets every field again, including
 * empty title and text.
 */
package com.sysator.common.services.notification

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.sysator.oimapas.R
import java.util.Objects
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ndrive.ActiveSubscription
import ndrive.AppLog
import ndrive.AppSchedulers
import androidx.core.app.NotificationCompat
import ndrive.CombinedStream
import com.sysator.app.Application
import ndrive.Disposer
import ndrive.DownloadStatus as DownloadState
import ndrive.DownloadQueue as DownloadsManager
import ndrive.MainThreadScheduler
import ndrive.MappedStream
import ndrive.MappingFunction2
import ndrive.NotificationBuilder
import ndrive.NotificationController
import ndrive.Observables
import ndrive.PairToSetMapper
import ndrive.SerializedStream
import ndrive.StyleableRes
import ndrive.TextHelper2
import ndrive.ThrottledStream
import ndrive.ViewUtils

class BackgroundDownloadsAndroidService : Service() {
    @Inject
    internal lateinit var appContext: Context
    /**
     * All injected fields are filled by DeviceUtils.inject in onCreate, so any access before
     * onCreate throws for an uninitialized lateinit.
     */
    @Inject
    internal lateinit var appServices: DownloadsManager
    @Inject
    internal lateinit var notificationManager: NotificationManager
    @Inject
    internal lateinit var notificationChannels: NotificationController

    private val logger = AppLog.of(this).errorReporter()
    /**
     * Set at the end of startTracking and disposed and cleared in onDestroy; it stays null if
     * startTracking throws before subscribing.
     */
    private var downloadSubscription: ActiveSubscription? = null

    /**
     * Returning null means the service can only be started, never bound.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    /**
     * Returns null when nothing is downloading but items are still queued, and mapNotNull in
     * startTracking then drops that update. A null state gives the placeholder: empty texts,
     * ongoing, no progress bar. With an idle queue, an empty keys set selects the complete texts
     * and a non-empty one selects the failed texts.
     */
    fun buildNotification(builder: NotificationBuilder, state: DownloadState?, keys: Set<Long>): Notification? {
        var title = ""
        var text = ""
        var progress: Float? = null
        val ongoing: Boolean
        if (state != null) {
            // Nothing is downloading yet, but items are still queued
            if (state.currentItem == null && !state.pendingItems.isEmpty()) {
                return null
            }
            // Because of the early return above, for a non-null state this is true exactly when
            // currentItem is set.
            ongoing = state.currentItem != null || !state.pendingItems.isEmpty()
            if (state.currentItem != null) {
                title = TextHelper2.format(
                    getString(R.string.notification_download_progress),
                    state.currentItem!!.displayName()
                )
                // A negative progress means unknown: the percent text stays empty and the negative
                // value later selects an indeterminate bar. For example, 0.425 becomes "42%",
                // because toInt truncates.
                if (state.progress >= 0) {
                    text = StringBuilder().append((state.progress * 100).toInt()).append('%').toString()
                }
                progress = state.progress
            } else {
                if (keys.isEmpty()) {
                    title = getString(R.string.notification_download_complete_title)
                    text = getString(R.string.notification_download_complete_msg)
                } else {
                    title = getString(R.string.notification_download_failed_title)
                    text = getString(R.string.notification_download_failed_msg)
                }
            }
        } else {
            ongoing = true
        }

        //
        // Configure the notification
        //
        notificationChannels.getSmallIcon()
        // The icon is written straight onto the wrapped notification, which must already exist on
        // the builder.
        builder.notification!!.icon = R.drawable.notification_icon
        notificationChannels.getColorAttr()
        builder.color = ViewUtils.resolveColor(
            appContext,
            R.attr.system_notification_color
        )
        builder.setContentTitle(title)
        builder.setContentText(text)

        val style = NotificationCompat.BigTextStyle()
        style.bigText(text)
        style.setBigContentTitle(NotificationBuilder.limitCharSequenceLength(title))
        builder.setStyle(style)

        builder.setTicker(text)

        // Flag 2 follows ongoing and flag 8 is its opposite, so a finished or failed notification
        // is local-only, shows its time and loses flag 2.
        builder.setFlag(2, ongoing)
        builder.priority = 2
        builder.localOnly = !ongoing
        builder.setFlag(8, !ongoing)
        builder.showWhen = !ongoing

        builder.setSound(null)

        // Null removes the bar, a negative value gives an indeterminate bar and anything else
        // scales to 0..1000; for example 0.425 becomes 425.
        if (progress == null) {
            builder.setProgress(0, 0, false)
        } else if (progress < 0) {
            builder.setProgress(1000, 0, true)
        } else {
            builder.setProgress(1000, (progress * 1000).toInt(), false)
        }

        return builder.build()
    }

    override fun onCreate() {
        super.onCreate()

        Application.component.inject(this)
    }

    /**
     * Any failure during setup is reported and the service stops itself; START_NOT_STICKY keeps
     * the system from recreating it after it is killed.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            startTracking()
        } catch (error: Throwable) {
            logger.report(error)
            stopSelf()
        }

        return START_NOT_STICKY
    }

    fun startTracking() {
        //
        // Prepare the initial notification
        //
        val builder = NotificationBuilder(appContext, notificationChannels.getChannelId(NotificationController.Channel.UPDATES))
        builder.contentIntent = notificationChannels.createContentIntent("com.sysator.mi9.BACKGROUNDNOTIFICATION")

        // A placeholder is shown so that startForeground is called at once, before any download
        // value has arrived.
        val notification = buildNotification(builder, null, emptySet())

        //
        // Start the service in foreground
        //
        startForeground(2147483515, notification)

        //
        // Hook the service up to the download manager
        //
        val progressUpdates = Observables.toStream(
            appServices.downloadProgress().observe(MappingFunction2.SORT_MODE)
        )

        // Built from two subscriptions to failedItems, the first cut to its initial value; after
        // PairToSetMapper this supplies the keys set that picks the complete or failed texts.
        val failedKeys = StyleableRes.combine(
            Observables.toStream(appServices.failedItems().observe(MappingFunction2.SORT_MODE))
                .firstValue()
                .asStream(),
            Observables.toStream(appServices.failedItems().observe(MappingFunction2.SORT_MODE))
        )

        // mapNotNull drops the queued-but-idle case, and distinctValues skips a rebuilt
        // notification equal to the previous one.
        val notifications = StyleableRes.distinctValues(
            StyleableRes.mapNotNull(
                StyleableRes.combine(progressUpdates, MappedStream(failedKeys, PairToSetMapper.INSTANCE))
            ) { pair: Pair<DownloadState?, Set<Long>> -> buildNotification(builder, pair.first, pair.second) }
        )

        val unit = TimeUnit.MILLISECONDS
        val scheduler = AppSchedulers.computation
        Objects.requireNonNull(unit, "unit is null")
        Objects.requireNonNull(scheduler, "scheduler is null")
        val throttled = ThrottledStream(notifications, scheduler)

        // Work is subscribed on the io scheduler and delivered on the main thread, where notify is
        // called.
        val updates = SerializedStream(throttled)
            .subscribeOn(AppSchedulers.io)
            .observeOn(MainThreadScheduler.get())

        val backgroundActive = Observables.toStream(
            appServices.backgroundActive().observe(MappingFunction2.SORT_MODE)
        )

        // A false backgroundActive maps to null and is dropped, so the last posted notification
        // stays unchanged until activity resumes. Posting under the startForeground ID replaces
        // the foreground notification instead of adding a second one.
        this.downloadSubscription?.let { Disposer.dispose(it) }
        this.downloadSubscription = StyleableRes.logErrors(
            StyleableRes.distinctValues(
                StyleableRes.mapNotNull(CombinedStream(updates, backgroundActive)) { pair: Pair<Notification, Boolean> ->
                    if (pair.second) pair.first else null
                }
            ),
            "BackgroundDownloadsAndroidService", true, 6
        ).subscribe { update -> notificationManager.notify(2147483515, update) } as ActiveSubscription
    }

    /**
     * When the task is swiped away, the download manager is told first and then the service stops,
     * which leads to onDestroy disposing the subscription.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        appServices.handleTaskRemoved()
        stopSelf()
    }

    override fun onDestroy() {
        // Disposing stops further notify calls once the service is gone.
        val subscription = this.downloadSubscription
        if (subscription != null) {
            Disposer.dispose(subscription)
        }
        this.downloadSubscription = null

        super.onDestroy()
    }

    companion object {
        //
        // Constants
        //
        const val SERVICE_FLAGS = 0
    }
}
