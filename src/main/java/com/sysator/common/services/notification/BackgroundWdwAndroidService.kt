/*
 * Keeps a foreground notification up while wrong-way driver detection runs in the background.
 * onCreate injects dependencies and subscribes to this service's own STOP_ACTION broadcast,
 * onStartCommand shows the notification, and onDestroy disposes the subscription. The
 * notification's button is always present, and its broadcast stops this service. Removing the task
 * stops detection.
 */
package com.sysator.common.services.notification

import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.IBinder
import com.sysator.oimapas.R
import javax.inject.Inject
import ndrive.ActiveSubscription
import ndrive.AppLog
import ndrive.AppSchedulers
import ndrive.BroadcastStreams
import com.sysator.app.Application
import ndrive.Disposer
import ndrive.NotificationBuilder
import ndrive.NotificationController
import ndrive.ViewUtils
import ndrive.BackgroundWdwNotifier

class BackgroundWdwAndroidService : Service() {
    @Inject
    internal lateinit var appContext: Context
    @Inject
    internal lateinit var wrongWayDriverDetector: BackgroundWdwNotifier
    @Inject
    internal lateinit var notificationChannels: NotificationController

    private val logger = AppLog.of(this).errorReporter()
    private var stopReceiver: ActiveSubscription? = null

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    fun showWrongWayNotification() {
        val destinationName = getString(R.string.wrong_way_driver_background_title)
        val destinationText = getString(R.string.wrong_way_driver_background_msg)

        // The builder takes the service as its context, while the colour and strings elsewhere use
        // appContext.
        val builder = NotificationBuilder(this, notificationChannels.getChannelId(NotificationController.Channel.WDW))
        notificationChannels.getSmallIcon()
        builder.notification!!.icon = R.drawable.notification_icon
        notificationChannels.getColorAttr()
        builder.color = ViewUtils.resolveColor(
            appContext,
            R.attr.system_notification_color
        )
        builder.setContentTitle(destinationName)
        builder.setContentText(destinationText)
        builder.setTicker(destinationText)
        // The notification is ongoing, local-only, silent and shows no time.
        builder.priority = 2
        builder.setFlag(2, true)
        builder.localOnly = true
        builder.setSound(null)
        builder.showWhen = false
        builder.contentIntent = notificationChannels.createContentIntent("com.sysator.mi9.BACKGROUNDNOTIFICATION")

        //
        // Declare the stop action for the notification area
        //
        val stopIntent = PendingIntent.getBroadcast(
            appContext,
            0,
            Intent(STOP_ACTION).setPackage(appContext.getPackageName()),
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        builder.addAction(
            R.drawable.ic_stop_navigation,
            getString(R.string.wrong_way_driver_exit_app_btn),
            stopIntent
        )

        //
        // Start the service in foreground
        //
        startForeground(2147483515, builder.build())
    }

    override fun onCreate() {
        super.onCreate()

        Application.component.inject(this)

        // A stop broadcast stops detection and then this service; removing the task also stops
        // detection through onTaskRemoved.
        this.stopReceiver = BroadcastStreams.register(this, IntentFilter(STOP_ACTION))
            .subscribeOn(AppSchedulers.io)
            .subscribe {
                wrongWayDriverDetector.stopDetection()
                stopSelf()
            } as ActiveSubscription
    }

    /**
     * A failure is reported and the service stops, and START_NOT_STICKY means it is not recreated.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            showWrongWayNotification()
        } catch (error: Throwable) {
            logger.report(error)
            stopSelf()
        }

        return START_NOT_STICKY
    }

    /**
     * Detection stops when the task is removed, while the service itself keeps running.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        wrongWayDriverDetector.stopDetection()
    }

    override fun onDestroy() {
        val receiver = this.stopReceiver
        if (receiver != null) {
            Disposer.dispose(receiver)
        }
        this.stopReceiver = null

        super.onDestroy()
    }

    companion object {
        //
        // Constants
        //
        @JvmField
        val STOP_ACTION = BackgroundWdwAndroidService::class.java.getName() + ".STOP"
    }
}
