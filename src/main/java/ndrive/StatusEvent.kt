/*
 * A status report of the search components (SearchComponentManager.subject) and the readers its
 * statusChanges uses: TO_STATUS gives a report's lines, firstElement the first of them (or null
 * when there is none), TO_TEXT formats a (phase, line) pair as "PHASE: line". StateUpdater emits
 * the reports; nothing reads statusChanges yet, so these are written minimal.
 */
package ndrive

class StatusEvent(val lines: List<String>)

object StatusEvents {
    @JvmField
    val TO_STATUS = Mapper<StatusEvent, List<String>> { it.lines }
}

fun <T> firstElement(items: List<T>): T? = items.firstOrNull()

object StatusFormatters {
    @JvmField
    val TO_TEXT = Mapper<Pair<SearchStatus.Phase, String>, String> { "${it.first}: ${it.second}" }
}
