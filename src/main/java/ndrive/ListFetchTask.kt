/*
 * run wraps items in a ListBackedSource and passes it, together with a SuspendCollector, to
 * SettingsSerializer.runDelayed.
 */
package ndrive

class ListFetchTask(private val source: SuspendSource) {
    suspend fun run(items: List<Any?>) {
        val window = ListBackedSource(items)
        val delayed = SuspendCollector(source, null)
        SettingsSerializer.runDelayed(65809L, TrackerCoroutine(window, delayed, null))
    }
}
