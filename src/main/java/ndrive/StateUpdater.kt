/*
 * SearchComponentManager's step after SettingsMapper (kind 2, its only case): each computed
 * availability of the search components ("enabled" or "disabled") is reported as a status event on
 * the manager's subject, the stream statusChanges reads; nothing else writes to subject.
 */
package ndrive

class StateUpdater(val manager: SearchComponentManager, val kind: Int) : Consumer<Boolean> {
    override fun accept(enabled: Boolean) {
        manager.subject.onNext(StatusEvent(listOf(if (enabled) "enabled" else "disabled")))
    }
}
