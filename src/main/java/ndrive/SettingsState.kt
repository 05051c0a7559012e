/*
 * Event listener with boolean queries, a traffic observer lookup and an activity toggle.
 */
package ndrive

interface SettingsState : EventListener {
    fun isEnabled(): Boolean
    fun hasItem(ref: TrafficParameters): Boolean
    fun getMode(): TrafficObserver?
    fun setActive(enabled: Boolean): Boolean
    fun isVisible(): Boolean
}
