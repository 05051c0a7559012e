/*
 * One recorded deep link, as BranchDeepLinkTracker builds it: a new record (id 0), the record
 * name, the time it was taken and the link's source, a second reading of the clock, that first
 * time as text, a flag that starts false, and the section the link leads to.
 */
package ndrive

class DeepLinkRecord(
    val id: Long,
    val name: String,
    val timestamp: Long,
    val source: LinkSource,
    val instant: Long,
    val date: String,
    val flag: Boolean,
    val content: Any?,
)
