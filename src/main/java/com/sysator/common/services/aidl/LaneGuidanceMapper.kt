/*
 * Turns a list of lane entries into JSON by mapping each divider and lane to its AIDL model, then
 * passes the JSON with the remote listener into Pair.
 */
package com.sysator.common.services.aidl

import com.sysator.common.services.aidl.models.LaneGuidanceDataAidl
import ndrive.LaneData
import ndrive.LaneGuidanceHolder
import ndrive.RemoteListener
import ndrive.PoiTypes as RoadMarkings
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.Pair

class LaneGuidanceMapper(@JvmField val continuation: RemoteListener)
    : Lambda<Any>(1), Function1<List<LaneData>, Any> {
    override fun invoke(lanes: List<LaneData>): Any {
        val json = LaneGuidanceHolder.json.value.toJson(lanes.map {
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
                else -> throw NoWhenBranchMatchedException()
            }
        })
        return Pair(json, continuation)
    }
}
