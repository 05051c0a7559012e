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
}
