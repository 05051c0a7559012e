/*
 * Mapper of MonitoringPresenter.subscribe: from the monitoring-active flag and the settings
 * preference to whether monitoring should run, that is both are on (as ForegroundLifecycleCallbacks
 * requires both before it starts monitoring).
 */
package ndrive

class FlagCombiner private constructor() : Mapper<Pair<Boolean, Boolean>, Boolean> {
    override fun apply(t: Pair<Boolean, Boolean>): Boolean = t.first && t.second

    companion object {
        @JvmField
        val INSTANCE = FlagCombiner()
    }
}
