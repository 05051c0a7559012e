/*
 * ClosestTimestampSearch's name for the timed-record query LatestSpeedLimitCoroutine calls
 * SpeedLimitQuery (same seven values).
 */
package ndrive

typealias TimedQuery = SpeedLimitQuery
