/*
 * The wrong-way-driver warnings as the WDW warning presenter reads them: a signal on every change,
 * the current warning (type and id; NO_WARNING with a null id when there is none) and whether WDW
 * monitoring is active (what the dismissal check starts from). Written from the presenter's calls;
 * the WDW session (MonitoringPresenter, through MonitoringContract) is the one the component
 * provides.
 */
package ndrive

interface WarningsRepository {
    fun changes(): Observable2<Any>

    fun current(): Pair<WdwEventType, String?>

    fun state(): Observable2<Boolean>
}
