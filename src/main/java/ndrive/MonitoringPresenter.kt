/*
 * Connects a driving monitor to observable state. subscribe combines the session, item ids and a
 * country code taken from route states, and separately combines the monitoring-active flag with a
 * settings preference; each combined stream goes to its own consumer. startMonitoring2 creates the
 * monitor once through stateFactory and reuses it afterwards. stopMonitoring tears down that same
 * instance under its lock. Status updates are pushed into statusFlow and exposed through status().
 */
package ndrive

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.BehaviorProcessor
import com.sysator.app.Application
import android.app.Activity
import java.util.Objects
import ndrive.WdwSettings as RequestHandler

class MonitoringPresenter(
    val activityClass: Class<out Activity>,
    val context: LicenseService2,
    val settings: BooleanPreference,
    val clock: BooleanPreference,
    val locationSource: NavigationController,
    val sessionRepository: SessionManager,
    val stateFactory: RequestHandler,
    val tokenProvider: StringLookup2
) : MonitoringContract, ConnectionSource {
    val scope = AppLog.tagFor(this).apply { enabled = false }.build()

    /**
     * Stays null until startMonitoring2 first runs. After that, the same instance serves every
     * later start and stop.
     */
    var monitor: DrivingMonitor? = null
    val monitoringActiveState = BehaviorProcessor.create<Boolean>()
    val stoppedState = BehaviorProcessor.create<Boolean>()
    val statusFlow = BehaviorProcessor.createDefault<Optional2<MonitorStatus.State>>(Optional2.absent())

    /** The boot sequence (InitTask) starts monitoring the session and route under this name. */
    fun init() = subscribe()

    override fun subscribe() {
        // Only route states with a country code pass. The first character is dropped and at most
        // three of the following are kept, so "X1234" gives "123".
        combineLatest(
            sessionRepository.observeSession(),
            context.itemIds,
            locationSource.getItems()
                .mapToOptional { e: RouteObserverState ->
                    e.countryCode
                        ?.let { it.substring(1).take(3) }
                }
                .filterPresent()
                .u()
        ).L(StateCombiner.INSTANCE).u().W(StateConsumer(this, 4))

        // Runs again whenever either the monitoring-active flag or the settings preference
        // changes.
        combineLatest(monitoringActiveState, settings.observe()).L(FlagCombiner.INSTANCE).u().W(
            FlagConsumer(this, 2)
        )
    }

    /**
     * The session's connection state as the warning settings screen reads it: the monitoring-active
     * flag (guess: the only connected/active state the session holds).
     */
    override fun connectionChanges(): Observable<Boolean> = Observables.fromPublisher(monitoringActiveState).u()

    override fun onStatus(status: MonitorStatus?) {
        statusFlow.onNext(Optional2.ofNullable(status?.state))
    }

    override fun requestSession(s: String?) {
        // A null id is ignored, and no lookup is made.
        s?.let {
            tokenProvider.lookup(it)?.subscribe(
                { _: String ->
                    Objects.requireNonNull(scope)
                },
                { error: Throwable ->
                    error.message
                    Objects.requireNonNull(scope)
                }
            )
        }
    }

    /** startMonitoring2 under the name the foreground callbacks start monitoring by. */
    fun startMonitoring() = startMonitoring2()

    fun startMonitoring2() {
        // Only the first call creates a monitor. Later calls just restart the existing one.
        val current = monitor
        if (current != null) {
            (current as DrivingMonitorImpl).start()
        } else {
            // The presenter hands itself to the factory, so the new monitor is built with this
            // presenter as its argument.
            val created = stateFactory.handle(this)
            monitor = created
            (created as DrivingMonitorImpl).start()
            // Registration sits only in the creation branch, so repeated starts never add
            // duplicate lifecycle callbacks.
            Application.instance.registerActivityLifecycleCallbacks(
                ForegroundLifecycleCallbacks(
                    this
                )
            )
        }
    }

    /**
     * Does nothing when startMonitoring2 has never run, because monitor is still null.
     */
    fun stopMonitoring() {
        val current = monitor
        if (current != null) {
            val client = current as DrivingMonitorImpl
            // The started check and the whole teardown run as one step with respect to any other
            // block locking the same monitor instance.
            synchronized(client) {
                if (client.started) {
                    // The sensor hub is stopped before its listener is removed, and the trip
                    // listener is detached next.
                    client.sensorHub.stop()
                    client.sensorHub.listeners.remove(client.sensorListener)
                    client.tripDetector.eventSource.listeners.remove(client.tripListener)
                    val detector = client.tripDetector
                    detector.reset()
                    detector.state = 1
                    val uploader = client.uploader
                    if (uploader != null) {
                        // A pending upload runs on a new thread, so this call does not wait for
                        // it. The upload listener is removed either way.
                        if (uploader.pendingUpload) {
                            Thread(UploadTask(uploader)).start()
                        }
                        client.uploader.listeners.remove(client.uploadListener)
                    }
                    // Clearing started last means a second stop only logs a warning and repeats
                    // none of the teardown.
                    client.started = false
                } else {
                    SdkLogger.instance.warn(
                        DrivingMonitorImpl.TAG,
                        "WDW-SDK is already stopped. Please call startMonitoring() first."
                    )
                }
            }
        }
    }

    override fun monitoringActive(): Flowable<Boolean> = monitoringActiveState

    override fun stopped(): Flowable<Boolean> = stoppedState

    override fun onMonitoringStarted() {

    }

    override fun onEvent(value: LocationUpdate?) {
        value?.let { u ->
            u.name
            Objects.requireNonNull(scope)
        }
    }

    override fun status(): Flowable<Optional2<MonitorStatus.State>> =
        statusFlow.distinctUntilChanged()

    override fun onMonitoringStopped() {

    }
}
