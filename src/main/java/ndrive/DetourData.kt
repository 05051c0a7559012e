/*
 * Serializable value of sets of states, road points, area point lists, and edge and node IDs, all
 * empty by default.
 */
package ndrive

import java.io.Serializable

data class DetourData(
    val states: Set<Any?> = emptySet(),
    val roads: Set<GeoPoint3> = emptySet(),
    val areas: Set<List<GeoPoint3>> = emptySet(),
    val edgeIds: Set<String> = emptySet(),
    val borderNodeIds: Set<String> = emptySet(),
) : Serializable
