/*
 * What the WDW session (MonitoringPresenter) offers: the wrong-way-driver SDK's listener callbacks
 * (MonitorListener), plus starting its subscriptions and the streams of the monitoring-active
 * flag, the stopped flag and the monitor's last reported state.
 */
package ndrive

import io.reactivex.rxjava3.core.Flowable

interface MonitoringContract : MonitorListener {

    fun subscribe()

    fun monitoringActive(): Flowable<Boolean>

    fun stopped(): Flowable<Boolean>

    fun status(): Flowable<Optional2<MonitorStatus.State>>
}
