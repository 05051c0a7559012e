/*
 * Turns a list of lane entries into JSON by mapping each divider and lane to its AIDL model, then
 * passes the JSON with the remote listener into y93.
 */
package com.sysator.common.services.aidl

import com.sysator.common.services.aidl.models.LaneGuidanceDataAidl
import ndrive.LaneData
import ndrive.LaneGuidanceHolder
import ndrive.RemoteListener
import ndrive.RoadMarkings
import ndrive.ay2
import ndrive.jk1
import ndrive.v82
import ndrive.y93

class LaneGuidanceMapper(@JvmField val continuation: RemoteListener)
    : v82(1), jk1<List<LaneData>, Any> {
    override fun invoke(lanes: List<LaneData>): Any {
        val json = LaneGuidanceHolder.json.value.d(lanes.map {
            // Dividers carry their road marking name and active flag; lanes carry direction and
            // type names plus negativeFlow. Any other LaneData subtype throws ay2, so the whole
            // list fails.
            when (it) {
                is LaneData.Divider -> LaneGuidanceDataAidl.Divider(
                        RoadMarkings.roadMarkingName(it.divider), it.isActive)
                is LaneData.Lane -> LaneGuidanceDataAidl.Lane(
                        it.activeDirections.map { it.name },
                        it.inactiveDirections.map { it.name },
                        it.types.map { it.name },
                        it.types.map { it.name },
                        it.negativeFlow
                )
                else -> throw ay2()
            }
        })
        return y93(json, continuation)
    }
}
