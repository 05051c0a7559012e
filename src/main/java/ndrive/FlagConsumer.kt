/*
 * Consumers of a run/don't-run flag, chosen by kind. Kind 2 (MonitoringPresenter): true starts
 * monitoring, false stops it.
 */
package ndrive

class FlagConsumer(val target: Any, val kind: Int) : Consumer<Any?> {

    override fun accept(value: Any?) {
        when (kind) {
            2 -> {
                val presenter = target as MonitoringPresenter
                if (value as Boolean) presenter.startMonitoring() else presenter.stopMonitoring()
            }
            else -> throw IllegalStateException("FlagConsumer kind $kind has no case")
        }
    }
}
