/*
 * The discover screen's configuration for one country: its categories sorted by sort order, the
 * sources quick search queries, and the online source used to match results, if any.
 */
package ndrive

import java.io.Serializable

data class DiscoverSearchConfig(
    val discoverData: List<DiscoverData>,
    val quickSearchSources: List<ScheduleProvider>,
    val onlineMatchingSource: ScheduleProvider?
) : Serializable
