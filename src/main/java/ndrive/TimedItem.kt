/*
 * A stored record with the time it was taken; ClosestTimestampSearch picks the one nearest a
 * target time. Only the member it reads.
 */
package ndrive

interface TimedItem {
    val timestamp: Long
}
