/*
 * Runs one query built from owner.settings and returns the returned item whose timestamp is
 * nearest to targetTime.
 */
package ndrive

import ndrive.TimedSearchOwner as SuspendSource
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlin.math.abs

class ClosestTimestampSearch(private val owner: SuspendSource, private val targetTime: Long) {

    suspend fun search(): TimedItem? {

        val manager = owner.repository

        return with(owner.settings) {
            // Query errors are swallowed, and an empty flow gives null. For example, with
            // timestamps 100 and 180 and targetTime 150, the distances are 50 and 30, so 180 wins.
            manager.query(TimedQuery(timestamp, 0.0f, kind, timestamp, 0L, count, null))
                .catch { }
                .firstOrNull()
        }?.minByOrNull { abs(it.timestamp - targetTime) }
    }
}
