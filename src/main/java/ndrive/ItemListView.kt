/*
 * View contract for a list of items: observe, rename, delete, clear and refresh them, show
 * messages, expose selection.
 */
package ndrive

interface ItemListView : BaseView {
    fun clear()

    fun delete(item: WdwEventType)

    fun observeItems(): Observable2<WdwEventType>

    fun refresh()

    fun rename(item: WdwEventType, name: String)

    fun selectionState(): Pair<WdwEventType, String?>

    fun showMessage(message: String, message1: Boolean)

    fun reset()

    /**
     * The names the WDW warning dialog calls: the user's confirm or reject for a warning id goes
     * through showMessage, and the dismissed dialog ends the alert through refresh.
     */
    fun sendFeedback(wdwId: String, confirmed: Boolean) = showMessage(wdwId, confirmed)

    fun onDialogDismissed() = refresh()

    /**
     * The names the WDW button calls: the current warning (type and id) and opening its dialog,
     * which rename does.
     */
    fun lastEvent(): Pair<WdwEventType, String?> = selectionState()

    fun showEventDialog(warningType: WdwEventType, wdwId: String?) = rename(warningType, wdwId!!)

    /**
     * The WDW button marks the current warning as seen before opening its dialog; the service
     * keeps no seen flag of its own, so this is its reset (WdwWarningPresenter's does nothing).
     */
    fun markSeen(warningType: WdwEventType) = reset()
}
