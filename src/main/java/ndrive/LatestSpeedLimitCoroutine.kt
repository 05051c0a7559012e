/*
 * Queries producer with limit and timestamp and returns the first record of the flow's first list,
 * or null when the flow or the list is empty.
 */
package ndrive

class LatestSpeedLimitCoroutine(
    val producer: (Any?) -> Any?,
    val limit: Int,
    val timestamp: Long,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        val flow = producer.invoke(SpeedLimitQuery(0L, 0.0f, limit, 0L, 0L, 1, timestamp)) as Flow<*>
        val list = FlowOps.firstOrNull(flow) as List<*>?
        return if (list != null) list.firstOrNull() as SpeedLimitRecord? else null
    }
}
