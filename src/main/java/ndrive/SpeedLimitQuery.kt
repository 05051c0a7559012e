/*
 * A query for stored timed records, under two names: LatestSpeedLimitCoroutine builds
 * SpeedLimitQuery(0L, 0.0f, limit, 0L, 0L, 1, timestamp) and ClosestTimestampSearch
 * TimedQuery(timestamp, 0.0f, kind, timestamp, 0L, count, null) (the same seven values). Only the
 * values are held; the repository reads them (guess: the field names follow those calls - the
 * kind asked for, how many records, up to the timestamp; what the other values bound is not in
 * the code).
 */
package ndrive

data class SpeedLimitQuery(
    val from: Long,
    val minValue: Float,
    val kind: Int,
    val start: Long,
    val end: Long,
    val count: Int,
    val timestamp: Long?,
)
