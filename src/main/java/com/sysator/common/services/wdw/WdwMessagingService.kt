/*
 * Receives push messages and passes the ones that qualify to the handler that ListenerManager
 * gives for this service's context. A payload's "message" string is sent on as what 2 only when it
 * contains every one of meta, driveId, event, uniqueId and location. A notice of deleted messages
 * is sent as empty message 1. onCreate injects the lateinit fields through DeviceUtils before it
 * reads component and settings, so the injection must stay first.
 */
package com.sysator.common.services.wdw

import android.app.NotificationManager
import android.content.Context
import android.os.Message
import android.os.Vibrator
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.util.Objects
import ndrive.WdwBackgroundFlag
import com.sysator.app.Application
import ndrive.DispatchingAction
import ndrive.ResourceProvider
import ndrive.FunctionDispatcher
import ndrive.ItemFilter
import ndrive.ItemListView
import ndrive.ListenerManager
import ndrive.Logger3
import ndrive.MultiTaskHandler
import ndrive.NotificationController
import ndrive.Observable2

class WdwMessagingService : FirebaseMessagingService() {

    lateinit var context: Context
    lateinit var component: ItemListView
    lateinit var notificationManager: NotificationManager
    lateinit var notificationHelper: NotificationController
    lateinit var channelHelper: ResourceProvider
    lateinit var vibrator: Vibrator
    /** The background monitoring flag ("wdw.background"): warnings are relayed only while it is on. */
    lateinit var settings: WdwBackgroundFlag
    lateinit var backgroundWdwNotifier: ndrive.BackgroundWdwNotifier
    private var subscription: ndrive.Disposable? = null

    override fun onMessageReceived(message: RemoteMessage) {
        val context = appContext ?: throw IllegalArgumentException("RemoteMessage and Context should not be null")
        if (Logger3.DEFAULT.level <= 4) {
            message.from
            message.messageType
            message.messageId
            Objects.toString(message.data)
        }
        val dvrsListener = ListenerManager.getInstance(context)
        val msg = message.data["message"]
        // This is a plain substring test on the raw string, not a parse, so any payload that
        // contains these words passes. Every other payload is dropped without notice.
        if (msg != null && msg.contains("meta") && msg.contains("driveId") && msg.contains("event") && msg.contains("uniqueId") && msg.contains("location")) {
            dvrsListener.handler.sendMessage(Message().apply {
                what = 2
                data.putString("msg", msg)
            })
        }
    }

    override fun onDeletedMessages() {
        val context = appContext ?: throw IllegalArgumentException("RemoteMessage and Context should not be null")
        ListenerManager.getInstance(context).handler.sendEmptyMessage(1)
    }

    override fun onCreate() {
        super.onCreate()
        Application.component.inject(this)
        val sd = component.observeItems()
        // Pairs the latest item list with the latest settings, then maps and filters the pair and
        // drops repeats before the last filter (the warning setting and kind) and the subscriber run.
        subscription = Observable2.combineLatest(sd, settings.observe())
                .map(FunctionDispatcher.INSTANCE_7::apply2)
                .filter(ItemFilter.INSTANCE)
                .distinctUntilChanged()
                .filter(MultiTaskHandler(this, 10)::test) // kind 10 is this service's warning filter (a Predicate), not a mapper
                .subscribe(DispatchingAction(this, 6))
    }

    override fun onDestroy() {
        subscription?.dispose()
        super.onDestroy()
    }

    val appContext: Context?
        get() {
            return context?.let { return it }
        }

    companion object
}
