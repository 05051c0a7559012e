/*
 * What ClosestTimestampSearch searches (it names it SuspendSource, an import alias: that name is
 * another shape elsewhere): a repository answering timed-record queries with a flow of record
 * lists, and the settings the query is built from. Only the members it reads.
 */
package ndrive

import kotlinx.coroutines.flow.Flow

interface TimedSearchOwner {
    val repository: Repository
    val settings: Settings

    interface Repository {
        fun query(query: TimedQuery): Flow<List<TimedItem>>
    }

    interface Settings {
        val timestamp: Long
        val kind: Int
        val count: Int
    }
}
