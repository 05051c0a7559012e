/*
 * Mapper of MonitoringPresenter.subscribe: from the session's WDW config, the licensed item ids and
 * the route's country code to whether monitoring is active, that is the config is enabled, lists
 * the country and some licensed item is held. guess: which licence item the feature needs is not in
 * the code; no item (the licensing library holds none) means inactive.
 */
package ndrive

class StateCombiner private constructor() : Mapper<Triple<SessionManager.WdwConfig, List<String>?, String>, Boolean> {
    override fun apply(t: Triple<SessionManager.WdwConfig, List<String>?, String>): Boolean {
        val config = t.first
        return config.enabled && config.availableCountries.contains(t.third) && !t.second.isNullOrEmpty()
    }

    companion object {
        @JvmField
        val INSTANCE = StateCombiner()
    }
}
