/*
 * View contract for a list of items: observe, rename, delete, clear and refresh them, show
 * messages, expose selection.
 */
package ndrive

interface ItemListView : BaseView {
    fun clear()

    fun delete(item: ListItem)

    fun observeItems(): Observable2<ListItem>

    fun refresh()

    fun rename(item: ListItem, name: String)

    fun selectionState(): Pair<ListItem, String>

    fun showMessage(message: String, message1: Boolean)
}
