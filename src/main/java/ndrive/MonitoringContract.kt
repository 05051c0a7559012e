/*
 * What the WDW session (MonitoringPresenter) offers: the wrong-way-driver SDK's listener callbacks
 * (MonitorListener), plus starting its subscriptions and the streams of the monitoring-active
 * flag, the stopped flag and the monitor's last reported state. It is also the WDW warning
 * presenter's WarningsRepository (WdwServiceFactory hands the session over in that place).
 */
package ndrive

import io.reactivex.rxjava3.core.Flowable

interface MonitoringContract : MonitorListener, WarningsRepository {

    fun subscribe()

    fun monitoringActive(): Flowable<Boolean>

    fun stopped(): Flowable<Boolean>

    fun status(): Flowable<Optional2<MonitorStatus.State>>

    /**
     * What the WDW dismissal check (the WDW startup step) starts from: whether monitoring is active,
     * i.e. the feature is enabled, offered in the route's country and licensed (guess: the session's
     * only availability flag). It has no value until the session has combined all three, and the
     * check waits for the first one.
     */
    override fun state(): Observable2<Boolean> = Observable2.fromRx(monitoringActive())

    /** A change of what the monitor reports (each distinct status) as the presenter's change signal. */
    override fun changes(): Observable2<Any> = Observable2.fromRx(status().cast(Any::class.java))

    /**
     * The warning the session holds. guess: the monitor reports statuses only, no warning kind or
     * id (the WDW SDK stand-in never raises a warning), so there is none: NO_WARNING, no id.
     */
    override fun current(): Pair<WdwEventType, String?> = Pair(WdwEventType.NO_WARNING, null)
}
