/*
 * Sets up Batch push notifications when onPause runs, but only if the sponsor settings are enabled
 * and have a non-empty API key. Setup gives Batch the key, the notification channel, the icon, the
 * color and an interceptor, and reports any failure instead of throwing. It then listens to
 * session events and app event changes on the main thread and forwards activity start, stop and
 * destroy to Batch. The started flag lets onNewIntent reach Batch only after setup.
 */
package ndrive

import android.app.Activity
import android.app.Application
import android.content.Intent
import com.batch.android.Batch
import com.batch.android.Config
import com.sysator.oimapas.R

class BatchPushModule(
	val application: Application,
	private val settings: Preferences,
	private val errorReporter: ConnectivityListener,
	private val sessionRepository: StoreApi,
	@JvmField val locationProvider: NavigationState,
	private val channelResolver: NotificationController,
	private val notificationRouter: UpdateRepository
) : ActivityListener {

	private val disposables = AppLog.tagFor(this)
		.apply { enabled = false }
		.build()

	private var started = false
	override fun onPause() {
		if (started || !settings.getSponsorSettings().isBatchEnabled() || settings.getSponsorSettings().getBatchApiKey().isEmpty()) return
		// Set before setup runs, so it stays true even if configuring Batch throws.
		started = true

		try {
			Batch.setConfig(Config(settings.getSponsorSettings().getBatchApiKey()))
			Batch.Push.getChannelsManager().setChannelIdOverride(
				channelResolver.getChannelId(
					NotificationController.Channel.NOTIFICATIONS
				)
			)
			Batch.Push.setSmallIconResourceId(R.drawable.notification_icon)
			Batch.Push.setNotificationsColor(application.resolveColor(R.attr.system_notification_color))
			Batch.Push.setNotificationInterceptor(
				BatchNotificationInterceptor(
					notificationRouter,
					errorReporter
				)
			)
		} catch (t: Throwable) {
			errorReporter.report(t, false)
		}

		sessionRepository.sessionEvents().observeOn(MainThreadScheduler.get()).listen(DispatchConsumer(this, 0))

		// Each change is mapped, repeated values are dropped, and the result is delivered on the
		// main thread.
		AppEvents.shared.changes()
			.switchMap(Mapper<Boolean, Observable2<Any?>> { DispatchAdapter(this, 2).apply(it) as Observable2<Any?> })
			.distinctUntilChanged()
			.observeOn(MainThreadScheduler.get())
			.listen(DispatchObserver(this, 1))

		// Forward activity lifecycle events to Batch
		application.registerActivityLifecycleCallbacks(object : ActivityLifecycleAdapter() {
			// Each callback catches and reports its own error, so a Batch failure never reaches
			// the lifecycle dispatcher.
			override fun onActivityDestroyed(activity: Activity) {
				try {
					Batch.onDestroy(activity)
				} catch (t: Throwable) {
					errorReporter.report(t, false)
				}
			}

			override fun onActivityStopped(activity: Activity) {
				try {
					Batch.onStop(activity)
				} catch (t: Throwable) {
					errorReporter.report(t, false)
				}
			}

			override fun onActivityStarted(activity: Activity) {
				try {
					Batch.onStart(activity)
				} catch (t: Throwable) {
					errorReporter.report(t, false)
				}
			}
		})
	}

	override fun onNewIntent(activity: Activity, intent: Intent) {
		if (!started) return

		try {
			Batch.onNewIntent(activity, intent)
		} catch (t: Throwable) {
			errorReporter.report(t, false)
		}
	}
}
