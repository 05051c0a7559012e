/*
 * Keeps the app in the foreground during navigation with a fixed notification on the navigation
 * channel. onCreate injects dependencies and subscribes to the STOP_ACTION broadcast, which stops
 * navigation. onStartCommand builds and shows the notification; its stop button sends that
 * broadcast, but only when the map setting is disabled. onDestroy disposes the broadcast
 * subscription.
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
import ndrive.Preferences
import ndrive.BackgroundNavigationNotifier
import ndrive.BroadcastStreams
import com.sysator.app.Application
import ndrive.Disposer
import ndrive.MapViewController
import ndrive.MiscUtils
import ndrive.NavigationState
import ndrive.NotificationBuilder
import ndrive.NotificationController
import ndrive.ViewUtils

class BackgroundNavigationAndroidService : Service() {
    @Inject
    internal lateinit var appContext: Context
    @Inject
    internal lateinit var backgroundTracker: BackgroundNavigationNotifier
    @Inject
    internal lateinit var navigationSettings: Preferences
    @Inject
    internal lateinit var navigationState: MapViewController
    @Inject
    internal lateinit var navigationController: NavigationState
    @Inject
    internal lateinit var notificationChannels: NotificationController

    private val logger = AppLog.of(this).errorReporter()
    /**
     * Registered in onCreate and disposed in onDestroy, so the stop button works for the whole
     * life of the service.
     */
    private var stopReceiver: ActiveSubscription? = null

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    fun showNavigationNotification() {
        // The origin label is used only when it has text and the map is ready; otherwise, for
        // example with a blank label or a map that is not ready, the launch label is shown.
        val destinationName = navigationState.getOriginPlace()
            ?.label()
            ?.takeIf(MiscUtils::hasText)
            ?.takeIf({ navigationState.isMapReady() })
            ?: appContext.getString(R.string.moca_launch_label)

        val destinationText = appContext.getString(R.string.navigation_running_background)

        val builder = NotificationBuilder(appContext, notificationChannels.getChannelId(NotificationController.Channel.NAVIGATION))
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
        builder.contentIntent = notificationChannels.createContentIntent("com.sysator.mi9.BACKGROUNDNOTIFICATION")
        // Unlike the downloads notification, this one is always ongoing, local-only and has no
        // time shown.
        builder.setFlag(2, true)
        builder.priority = 2
        builder.localOnly = true
        builder.showWhen = false

        // The stop button is added only when isEnabled() on the map settings returns false.
        if (!navigationSettings.getMapSettings().isBackgroundNavigationServiceAlwaysOn()) {
            //
            // Declare the stop navigation action for the notification area
            //
            val stopIntent = PendingIntent.getBroadcast(
                appContext, 0, Intent(STOP_ACTION).setPackage(appContext.getPackageName()),
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            builder.addAction(
                R.drawable.ic_stop_navigation,
                appContext.getString(R.string.stop_navigation_btn_uppercase),
                stopIntent
            )
        }

        //
        // Start the service in foreground, under an ID of its own: the downloads service posts under 2147483515
        //
        startForeground(2147483514, builder.build())
    }

    override fun onCreate() {
        super.onCreate()

        Application.component.inject(this)

        // The receiver is subscribed on the io scheduler, and every matching broadcast stops the
        // navigation through the route service (navigationState).
        this.stopReceiver = BroadcastStreams.register(this, IntentFilter(STOP_ACTION))
            .subscribeOn(AppSchedulers.io)
            .subscribe { navigationState.stopNavigation() } as ActiveSubscription
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            showNavigationNotification()
        } catch (error: Throwable) {
            logger.report(error)
            stopSelf()
        }

        return START_NOT_STICKY
    }

    /**
     * Removing the task stops background tracking but does not stop this service.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        backgroundTracker.stopTracking()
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
        val STOP_ACTION = BackgroundNavigationAndroidService::class.java.getName() + ".STOP"
    }
}
